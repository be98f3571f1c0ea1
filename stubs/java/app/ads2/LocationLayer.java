// Stand-in for the AMap lite map's my-location layer (AMap SDK internal, renamed).
package app.ads2;

import com.amap.api.maps.LocationSource;
import com.autonavi.amap.mapcore.AmapDelegateListenerManager;

public class LocationLayer {
    public LocationSource locationSource;
    public LocationSource.OnLocationChangedListener locationChangedListener;
    public LocationTracker tracker;
    public Object owner;
    public boolean enabled;

    public LocationLayer(Object owner, AmapDelegateListenerManager listeners) {
        this.owner = owner;
    }
}
