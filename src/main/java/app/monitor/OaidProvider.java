package app.monitor;

import android.content.Context;

import app.common.PrefHelper;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import reporting.Reporter;

/**
 * Umeng start-up and the OAID: init is the pre-init that is allowed before the privacy policy is
 * accepted, setup and start the full start after it.
 */
public class OaidProvider {
    public static final Object initLock = new Object();
    public static int initMode = 0;
    public static Reporter reporter;

    public static void init(Context context, String appKey, String channel) {
        UMConfigure.preInit(context, appKey, channel);
    }

    public static void setup(Context context, String appKey, String channel) {
        UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /** Fetches the OAID once and keeps it in the pref OAID, where its readers look first. */
    public static void start(Context context) {
        fetch(context, oaid -> PrefHelper.putString("OAID", oaid == null ? "" : oaid));
    }

    public static void fetch(Context context, OnGetOaidListener listener) {
        UMConfigure.getOaid(context, listener);
    }

    public static void requestOaid(Context context, OnGetOaidListener listener) {
        fetch(context, listener);
    }
}
