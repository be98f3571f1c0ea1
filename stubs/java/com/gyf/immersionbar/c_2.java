// Stand-in for an obfuscated ImmersionBar internal (not the published library's names).
package com.gyf.immersionbar;

import java.util.ArrayList;

public class c_2 {
    public static class a {
        public static ArrayList a;
    }
}
