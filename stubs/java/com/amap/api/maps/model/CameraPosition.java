// Stand-in for the AMap SDK's camera position (closed SDK).
package com.amap.api.maps.model;

/**
 * Builder setters drop their values here, while AMap's builder keeps them.
 */
public class CameraPosition {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Builder target(LatLng target) {
            return this;
        }

        public Builder zoom(float zoom) {
            return this;
        }

        public Builder bearing(float bearing) {
            return this;
        }

        public Builder tilt(float tilt) {
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition();
        }
    }
}
