package com.fentetix.common.base;

import androidx.viewbinding.ViewBinding;

/** Base of the main screen; MyApplication takes its creation as the start of the session. */
public class AhfwBaseMainActivity<VB extends ViewBinding> extends AhfwBaseActivity<VB, AhfwViewModel> {

    /** Leaves the app once the exit splash ads are done. */
    public void exitApp() {
        finishAffinity();
    }
}
