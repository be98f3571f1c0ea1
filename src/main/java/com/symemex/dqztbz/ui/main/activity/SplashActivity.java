package com.symemex.dqztbz.ui.main.activity;

import android.content.Intent;

import com.fentetix.common.base.AhfwViewModel;
import com.fentetix.common.ui.splash.AhfwSplashActivity;
import com.symemex.dqztbz.databinding.ActivitySplashBinding;

/** The launcher: the common splash (privacy dialog, splash ads) over this app's splash page. */
public final class SplashActivity extends AhfwSplashActivity<ActivitySplashBinding, AhfwViewModel> {

    @Override
    public void onSplashFinished() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
