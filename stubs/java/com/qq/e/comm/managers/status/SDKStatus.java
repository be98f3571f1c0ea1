// Stand-in for the GDT (Tencent) ad SDK status (com.qq.e.comm.managers.status.SDKStatus, closed SDK).
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getIntegrationSDKVersion() {
        return "4.0-stand-in";
    }
}
