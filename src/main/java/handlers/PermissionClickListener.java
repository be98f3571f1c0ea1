/*
 * Handles taps on the permission settings screen by the kind fixed at construction. Kind 0 closes
 * the activity, kind 1 opens the system accessibility settings, and any other kind opens the
 * overlay permission page. The two settings requests use request codes 1002 and 1001, so their
 * results come back to the activity under distinct codes.
 */
package handlers;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.symemex.dqztbz.ui.main.activity.PermissionSettingsActivity;

/** 0: back; 1: the accessibility settings; 2: the overlay permission of this app. The screen refreshes on return. */
public class PermissionClickListener implements View.OnClickListener {
    private final PermissionSettingsActivity activity;
    private final int kind;

    public PermissionClickListener(PermissionSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            activity.finish();
        } else if (kind == 1) {
            activity.startActivityForResult(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), 1002);
        } else {
            // The package: URI points the overlay settings at this app's own entry rather than at
            // the list of all apps.
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())), 1001);
        }
    }
}
