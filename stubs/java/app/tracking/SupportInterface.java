// Stand-in for the analytics SDK's OAID reader interface (renamed internal). Its readers name the one method
// differently (NetRequestHelper getOaid, DeviceIdSource getDeviceId): each answers for the other.
package app.tracking;

import android.content.Context;

public interface SupportInterface {
    default String getOaid(Context context) {
        return getDeviceId(context);
    }

    default String getDeviceId(Context context) {
        return getOaid(context);
    }
}
