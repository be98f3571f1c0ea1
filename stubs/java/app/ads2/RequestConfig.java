// Stand-in for the AMap SDK's network request base (AMap SDK internal, renamed).
package app.ads2;

import java.util.Map;

/**
 * Its concrete accessors all return null and setPriority ignores its argument.
 */
public abstract class RequestConfig {
    public static boolean requested;
    public static String primaryId;
    public static String secondaryId;
    public static String signSalt;
    public static String encryptKey;
    public static String keyParam;
    public int timeout;
    public int requestType;
    public int source;
    public int appliedTimeout;

    public abstract String getUrl();

    public abstract Map getHeaders();

    public abstract Map getParams();

    public abstract byte[] getBody();

    public String publicKey() {
        return null;
    }

    public String url() {
        return null;
    }

    public String hostName() {
        return null;
    }

    public String originUrl() {
        return null;
    }

    public void setPriority(int priority) {
    }
}
