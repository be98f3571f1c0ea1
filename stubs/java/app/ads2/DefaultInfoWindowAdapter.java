// Stand-in for the AMap lite map's default info-window adapter (AMap SDK internal, renamed).
package app.ads2;

import com.amap.api.maps.AMap;

public class DefaultInfoWindowAdapter implements AMap.InfoWindowAdapter {
    public DefaultInfoWindowAdapter(InfoWindowManager manager) {
    }
}
