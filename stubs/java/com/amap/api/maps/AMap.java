// Stand-in for the AMap SDK's map class (closed SDK): the listener types and moveCamera (no map here).
package com.amap.api.maps;

import android.view.MotionEvent;

public class AMap {
    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface InfoWindowAdapter {
    }

    public void moveCamera(CameraUpdate update) {
    }
}
