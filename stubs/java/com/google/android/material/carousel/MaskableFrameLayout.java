// Stand-in for Material's MaskableFrameLayout corner-size lambda (material 1.8+, newer than the material 1.4.0 this build can use).
package com.google.android.material.carousel;

import com.google.android.material.shape.CornerSize;

public class MaskableFrameLayout {
    public static CornerSize a(CornerSize cornerSize) {
        return cornerSize;
    }
}
