// Stand-in for an obfuscated ImmersionBar internal (not the published library's names).
package com.gyf.immersionbar;

public class g_2 {
    public static Object a;
}
