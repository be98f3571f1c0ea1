// Stand-in for the AMap SDK's UI settings (closed SDK; built from the lite map's settings).
package com.amap.api.maps;

public class UiSettings {
    public UiSettings(Object settings) {
    }
}
