// Stand-in for the AMap SDK's camera update factory (closed SDK).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate();
    }

    public static CameraUpdate changeBearing(float bearing) {
        return new CameraUpdate();
    }
}
