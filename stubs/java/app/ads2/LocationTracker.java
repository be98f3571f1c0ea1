// Stand-in for the AMap lite map's location tracker (AMap SDK internal, renamed).
package app.ads2;

import location.LocationConfig;

public class LocationTracker {
    public LocationTracker(Object owner, LocationConfig config) {
    }

    public void stop() {
    }
}
