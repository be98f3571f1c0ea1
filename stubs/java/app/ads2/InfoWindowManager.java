// Stand-in for the AMap lite map's info-window manager (AMap SDK internal, renamed).
package app.ads2;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BasePointOverlay;

/**
 * getContainer returns mapContainer, and isVisible always returns false, whatever is shown.
 */
public class InfoWindowManager {
    public AMap.InfoWindowAdapter adapter;
    public AMap.InfoWindowAdapter defaultAdapter;
    public AMap.InfoWindowAdapter fallbackAdapter;
    public boolean usingDefaultAdapter;
    public Object currentMarker;
    public Context context;
    public MapContainer mapContainer;
    public BasePointOverlay pointOverlay;

    public MapLayer getContainer() {
        return mapContainer;
    }

    public boolean isVisible() {
        return false;
    }
}
