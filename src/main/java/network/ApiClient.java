package network;

import net.ellazo.ApiFactory;

/** The app-level service, built by ApiFactory on the func base URL, again when that URL is switched. */
public final class ApiClient {

    private static WallpaperApi service;
    private static String serviceUrl;

    public static synchronized WallpaperApi getService() {
        if (service == null || !ApiFactory.funcBaseUrl.equals(serviceUrl)) {
            service = (WallpaperApi) ApiFactory.createService(WallpaperApi.class, ApiFactory.funcBaseUrl);
            serviceUrl = ApiFactory.funcBaseUrl;
        }
        return service;
    }
}
