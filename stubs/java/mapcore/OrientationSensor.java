// Stand-in for the AMap SDK's location-marker orientation sensor listener (renamed SDK internal).
package mapcore;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

public class OrientationSensor {
    public Context context;
    public float angle;
    public Marker marker;
    public boolean followRotation;
    public AMap mapController;
    public long lastUpdateTime;
}
