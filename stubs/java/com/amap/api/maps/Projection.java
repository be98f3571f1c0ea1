// Stand-in for the AMap SDK's projection (closed SDK; built from the lite map's bridge adapter).
package com.amap.api.maps;

public class Projection {
    public Projection(Object adapter) {
    }
}
