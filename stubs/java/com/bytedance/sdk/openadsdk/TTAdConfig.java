// Stand-in for the Pangle/CSJ ad SDK init config (com.bytedance.sdk.openadsdk.TTAdConfig, closed SDK).
package com.bytedance.sdk.openadsdk;

/**
 * Keeps only app id and name, while Pangle's config also stores mediation, theme, debug, network
 * and process options.
 */
public final class TTAdConfig {
    public String appId;
    public String appName;

    public static final class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            return this;
        }

        public Builder themeStatus(int themeStatus) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
