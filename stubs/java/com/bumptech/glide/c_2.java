// Stand-in for an obfuscated Glide-bundled error logger (not in the published Glide jar).
package com.bumptech.glide;

public class c_2 {
    public static void c(Throwable error) {
    }

    public static void b(String tag, String message) {
    }
}
