// Stand-in for the AMap lite map's fallback info-window adapter (AMap SDK internal, renamed).
package app.ads2;

import com.amap.api.maps.AMap;

public class FallbackInfoWindowAdapter implements AMap.InfoWindowAdapter {
    public FallbackInfoWindowAdapter(InfoWindowManager manager) {
    }
}
