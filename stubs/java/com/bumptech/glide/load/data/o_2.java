// Stand-in for an obfuscated Glide local-URI fetcher (not in the published Glide jar).
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class o_2 implements e<Object> {
    public o_2(int kind, Uri uri, ContentResolver resolver) {
    }
}
