// Stand-in for the AMap SDK's camera update (closed SDK).
package com.amap.api.maps;

public class CameraUpdate {
}
