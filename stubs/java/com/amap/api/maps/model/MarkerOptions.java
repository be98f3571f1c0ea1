// Stand-in for the AMap SDK's marker options (closed SDK).
package com.amap.api.maps.model;

public class MarkerOptions extends BaseOptions {
    public MarkerOptions clone() {
        return new MarkerOptions();
    }

    public LatLng getPosition() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public String getSnippet() {
        return null;
    }

    public BitmapDescriptor getIcon() {
        return null;
    }
}
