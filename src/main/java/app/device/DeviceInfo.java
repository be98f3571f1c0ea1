/*
 * Answers device, app and server questions from resources, prefs, Build and the package manager.
 * Several getters are aliases that return another getter's value. The device id is cached in
 * static fields after the first call: the pref is read first, and if it is empty the Android id is
 * read and stored back. Version lookups give 0 or an empty string when the package info can't be
 * read.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import app.common.PrefHelper;
import com.symemex.dqztbz.R;

/**
 * Device, app and server facts. The base URLs default to R.string.base_url / func_base_url and are
 * overridden by the prefs baseUrl / funcBaseUrl. The same class is imported as device., config. and
 * app.tracking.DeviceInfo: those are empty subclasses of this one.
 */
public class DeviceInfo {
    /** When false the splash skips the privacy dialog and the ad flow. */
    public static Boolean PERMISSION_ENABLED = true;
    /**
     * ad.AdLoader.showSplashAd reads this switch; when it is false, every splash request fails at
     * once.
     */
    public static boolean adsEnabled = true;
    /**
     * getDeviceId writes cached and cachedDeviceId together. Once cached is true, the pref and the
     * Android id are not read again in this process.
     */
    public static boolean cached = false;
    public static String cachedDeviceId = "";

    public static String getBaseUrl(Context context) {
        return PrefHelper.getString("baseUrl", context.getString(R.string.base_url));
    }

    public static String getFuncBaseUrl(Context context) {
        return PrefHelper.getString("funcBaseUrl", context.getString(R.string.func_base_url));
    }

    public static String getRequestUrl(Context context) {
        return getBaseUrl(context);
    }

    public static String getFuncUrl(Context context) {
        return getFuncBaseUrl(context);
    }

    /**
     * No separator is inserted here, so the resource strings themselves must supply any slash
     * between the base URL and the path.
     */
    public static String getPrivacyPolicyUrl(Context context) {
        return getBaseUrl(context) + context.getString(R.string.privacy_policy_path);
    }

    public static String getUserAgreementUrl(Context context) {
        return getBaseUrl(context) + context.getString(R.string.user_agreement_path);
    }

    public static String getChannel(Context context) {
        return context.getString(R.string.app_channel);
    }

    public static String getAppChannel(Context context) {
        return getChannel(context);
    }

    public static String getAppKey(Context context) {
        return getChannel(context);
    }

    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** The Android id, kept in the pref deviceId once known. */
    public static String getDeviceId(Context context) {
        if (cached) {
            return cachedDeviceId;
        }
        String id = PrefHelper.getDeviceId();
        // An empty pref means no id has been stored yet. A null Android id is stored as an empty
        // string, so a later process reads the Android id again.
        if (id.isEmpty()) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            id = id == null ? "" : id;
            PrefHelper.putString("deviceId", id);
        }
        cachedDeviceId = id;
        cached = true;
        return id;
    }

    public static String getDeviceCode(Context context) {
        return getDeviceId(context);
    }

    public static String getOaid(Context context) {
        return PrefHelper.getString("OAID", "");
    }

    public static String getDeviceModel(Context context) {
        return Build.MODEL;
    }

    public static String getDeviceInfo(Context context) {
        return Build.BRAND + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // A result of 0 means the package info could not be read.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getClientVersion(Context context) {
        return getVersionName(context);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flag 0 asks for no extra package details, and only NameNotFoundException is caught.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
