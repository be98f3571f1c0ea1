// Stand-in for the AMap SDK's point overlay base (closed SDK).
package com.amap.api.maps.model;

public class BasePointOverlay extends BaseOverlay {
}
