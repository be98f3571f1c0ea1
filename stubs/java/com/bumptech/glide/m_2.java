// Stand-in for Glide's RequestManager as obfuscated in the app (not in the published Glide jar).
package com.bumptech.glide;

public class m_2 {
    public Lifecycle c;

    public static class Lifecycle {
        public void e(m_2 manager) {
        }
    }
}
