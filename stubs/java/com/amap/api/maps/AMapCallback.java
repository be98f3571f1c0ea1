// Stand-in for the AMap SDK's value callback (closed SDK).
package com.amap.api.maps;

public interface AMapCallback<T> {
    void onCallback(T value);
}
