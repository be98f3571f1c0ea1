// Stand-in for OkHttp's internal RealCall (okhttp3.internal.connection), used by the copied route.RouteSelector.
package route;

import okhttp3.Call;
import okhttp3.EventListener;

public interface RealCall extends Call {
    EventListener getEventListener();
}
