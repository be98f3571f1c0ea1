// Stand-in for an obfuscated Glide asset-file fetcher (not in the published Glide jar).
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class a_2 implements e<Object> {
    public a_2(Uri uri, ContentResolver resolver, int kind) {
    }
}
