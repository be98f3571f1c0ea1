// Stand-in for an obfuscated ImmersionBar internal (not the published library's names).
package com.gyf.immersionbar;

public class d {
    public static Object d;
}
