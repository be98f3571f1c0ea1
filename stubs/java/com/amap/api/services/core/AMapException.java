// Stand-in for the AMap search SDK's exception (closed SDK).
package com.amap.api.services.core;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }

    public int getErrorCode() {
        return 0;
    }
}
