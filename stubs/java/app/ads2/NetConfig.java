// Stand-in for an SDK-internal network config and request runner (renamed into this package).
package app.ads2;

import java.util.HashMap;
import java.util.Map;

public class NetConfig {
    public static Map pending = new HashMap();
    public static Object client;
    public static int fallbackTimeout;
    public static boolean isFallbackEnabled;

    public static void initialize() {
    }

    public static boolean matchesProxyHost(String host) {
        return false;
    }

    public static NetResponse request(Object client, Source source, String url, String endpoint, String method, String params) {
        return null;
    }
}
