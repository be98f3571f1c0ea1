// Stand-in for the AMap lite map's camera state (AMap SDK internal, renamed).
package app.ads2;

import com.amap.api.maps.model.LatLng;

public class CameraState {
    public LatLng target;
    public float zoom;
    public float bearing;
    public float tilt;
}
