package network;

import kotlin.Lazy;
import kotlin.LazyKt;
import net.ellazo.ApiFactory;

/** The app-level service, built once by ApiFactory on the func base URL. */
public final class ApiClient {

    private static final Lazy<WallpaperApi> service =
            LazyKt.lazy(() -> (WallpaperApi) ApiFactory.createService(WallpaperApi.class, ApiFactory.funcBaseUrl));

    public static WallpaperApi getService() {
        return service.getValue();
    }
}
