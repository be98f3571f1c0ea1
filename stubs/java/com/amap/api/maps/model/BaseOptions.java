// Stand-in for the AMap SDK's overlay options base (closed SDK).
package com.amap.api.maps.model;

public abstract class BaseOptions {
    public String toJson() {
        return null;
    }
}
