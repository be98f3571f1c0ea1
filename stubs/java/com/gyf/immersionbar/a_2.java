// Stand-in for an obfuscated ImmersionBar internal (not the published library's names).
package com.gyf.immersionbar;

import android.app.Activity;

public class a_2 {
    public a_2(Activity activity) {
    }
}
