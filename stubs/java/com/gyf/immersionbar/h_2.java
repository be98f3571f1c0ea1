// Stand-in for an obfuscated ImmersionBar internal (not the published library's names).
package com.gyf.immersionbar;

public class h_2 {
    public static Object a;
}
