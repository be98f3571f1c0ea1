// Stand-in for the AMap SDK's overlay base (closed SDK).
package com.amap.api.maps.model;

public class BaseOverlay {
}
