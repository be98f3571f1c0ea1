// Stand-in for the AMap SDK's marker (closed SDK; built by the lite map's overlay manager).
package com.amap.api.maps.model;

public class Marker extends BasePointOverlay {
    public Marker(Object overlayManager, MarkerOptions options, String id) {
    }

    public void setRotateAngle(float angle) {
    }
}
