// Stand-in for ImmersionBar's ImmersionBar/ImmersionDelegate as obfuscated in the app (not the published library's names).
package com.gyf.immersionbar;

import android.app.Activity;

public class f {
    public boolean l;
    public BarParams h;
    public boolean f;
    public boolean g;
    public f e;
    public Object a;

    public f(Activity activity) {
    }

    public Activity getActivity() {
        return null;
    }

    public void j() {
    }

    public void c() {
    }

    public void d() {
    }

    public void g() {
    }

    public static class BarParams {
        public boolean i;
        public boolean j;
        public int l;
    }
}
