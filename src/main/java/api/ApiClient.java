package api;

import network.WallpaperApi;

/** The same service as network.ApiClient, with the string checks its callers use. */
public final class ApiClient {

    public static WallpaperApi getService() {
        return network.ApiClient.getService();
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static boolean isValidValue(String value) {
        return !isEmpty(value);
    }
}
