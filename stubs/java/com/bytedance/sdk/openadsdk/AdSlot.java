// Stand-in for the Pangle/CSJ ad request (com.bytedance.sdk.openadsdk.AdSlot, closed SDK).
package com.bytedance.sdk.openadsdk;

/**
 * Keeps only the code id, while Pangle's AdSlot also stores size, count and orientation.
 */
public final class AdSlot {
    private String codeId;

    public String getCodeId() {
        return codeId;
    }

    public static final class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
