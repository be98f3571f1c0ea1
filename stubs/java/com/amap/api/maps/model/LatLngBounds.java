// Stand-in for the AMap SDK's coordinate bounds (closed SDK).
package com.amap.api.maps.model;

public class LatLngBounds {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Builder include(LatLng point) {
            return this;
        }

        public LatLngBounds build() {
            return new LatLngBounds();
        }
    }
}
