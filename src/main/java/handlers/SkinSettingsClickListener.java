/*
 * Handles the skin settings screen's buttons by the kind given at construction. Kind 0 runs the
 * activity's checkUnlockConditions, and every other kind closes the activity.
 */
package handlers;

import android.view.View;

import com.symemex.dqztbz.ui.main.activity.KeyBoardSkinSettingsActivity;

/** 0: "set" runs the unlock gate; 1: back. */
public class SkinSettingsClickListener implements View.OnClickListener {
    private final KeyBoardSkinSettingsActivity activity;
    private final int kind;

    public SkinSettingsClickListener(KeyBoardSkinSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            activity.checkUnlockConditions();
        } else {
            activity.finish();
        }
    }
}
