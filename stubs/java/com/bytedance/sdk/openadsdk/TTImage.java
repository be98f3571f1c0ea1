// Stand-in for a Pangle/CSJ ad image (com.bytedance.sdk.openadsdk.TTImage, closed SDK).
package com.bytedance.sdk.openadsdk;

public class TTImage {
    public String getImageUrl() {
        return null;
    }
}
