// Stand-in for the AMap search SDK's nearby-search task (AMap SDK internal, renamed).
package app.ads2;

import android.os.Handler;

import com.amap.api.services.core.AMapException;

public class NearbySearchTask {
    public Handler handler;
    public Object query;

    public static void clearUserInfo(NearbySearchTask task) throws AMapException {
    }
}
