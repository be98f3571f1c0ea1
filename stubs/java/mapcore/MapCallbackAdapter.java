// Stand-in for the AMap JS map's callback adapter (closed SDK internal).
package mapcore;

import com.amap.api.maps.AMapCallback;

public class MapCallbackAdapter {
    public MapCallbackAdapter(AMapCallback<?> callback, int kind) {
    }
}
