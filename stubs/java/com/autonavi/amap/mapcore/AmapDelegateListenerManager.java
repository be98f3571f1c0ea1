// Stand-in for the AMap lite map's listener registry (closed SDK).
package com.autonavi.amap.mapcore;

import java.util.List;

public class AmapDelegateListenerManager {
    public List getListenerList(int key) {
        return null;
    }
}
