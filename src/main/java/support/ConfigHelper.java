package support;

import android.content.Context;

import app.device.DeviceInfo;

/** The policy page URLs for the login screen; they come from DeviceInfo. */
public class ConfigHelper {
    private final Context context;

    public ConfigHelper(Context context, int kind) {
        this.context = context;
    }

    public String getPrivacyPolicyUrl(boolean unused) {
        return DeviceInfo.getPrivacyPolicyUrl(context);
    }

    public String getUserAgreementUrl(boolean unused) {
        return DeviceInfo.getUserAgreementUrl(context);
    }
}
