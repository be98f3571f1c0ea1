// Stand-in for the AMap SDK's JavaScript bridge callback type (closed SDK).
package com.amap.api.maps;

public interface IAMapJsCallback {
}
