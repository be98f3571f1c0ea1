// Stand-in for the pay SDK's application holder (renamed internal) read by app.codec.PayCodecUtils.getPackageKey.
package apphost;

import android.app.Application;

public final class AppHolder {
    public static Application app;
}
