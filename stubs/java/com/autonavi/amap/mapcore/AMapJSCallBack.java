// Stand-in for the AMap lite map's JavaScript callback (closed SDK; built from the lite map's parts).
package com.autonavi.amap.mapcore;

import android.content.Context;

import com.amap.api.maps.IAMapJsCallback;

public class AMapJSCallBack implements IAMapJsCallback {
    public AMapJSCallBack(Context context, AmapDelegateListenerManager listeners, Object overlays, Object camera, Object bridge) {
    }
}
