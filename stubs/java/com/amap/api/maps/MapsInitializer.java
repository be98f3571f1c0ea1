// Stand-in for the AMap SDK's initializer (closed SDK).
package com.amap.api.maps;

public class MapsInitializer {
    public static boolean isContainsJsMapAssets() {
        return false;
    }
}
