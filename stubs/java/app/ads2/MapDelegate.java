// Stand-in for the AMap lite map's delegate interface (AMap SDK internal, renamed into this package).
package app.ads2;

import android.view.MotionEvent;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;

public interface MapDelegate {
    Marker addMarker(MarkerOptions options);

    ArrayList addMarkers(ArrayList options, boolean moveToCenter);

    void setMapStyle(int style);

    void onTouchEvent(MotionEvent event);

    void setInfoWindowAdapter(AMap.InfoWindowAdapter adapter);

    void moveCamera(CameraUpdate update);

    void runOnMainThread(Runnable action);

    CameraPosition getCurrentCameraPosition();

    String getBzMapApprovalNumber();

    String getWxMapApprovalNumber();
}
