// Stand-in for the AMap SDK's marker icon (closed SDK).
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    public String getId() {
        return null;
    }

    public Bitmap getBitmap() {
        return null;
    }
}
