/*
 * Login screen built on AhfwBaseActivity with LoginViewModel. initListener wires five views to one
 * LoginClickListener class, told apart by index. openAgreementPage opens the privacy policy or the
 * user agreement in the in-app browser. The back gesture leads to MainActivity instead of the
 * previous screen.
 */
package com.symemex.dqztbz.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.activity.OnBackPressedCallback;

import com.fentetix.common.base.AhfwBaseActivity;
import com.fentetix.common.ui.WebBrowerActivity;
import com.fentetix.common.ui.login.vm.LoginViewModel;
import com.symemex.dqztbz.databinding.ActivityLoginBinding;

import prefs.PrefHelper;

import app.ui.LoginClickListener;

import support.ConfigHelper;

public final class LoginActivity extends AhfwBaseActivity<ActivityLoginBinding, LoginViewModel> {
    /**
     * Null until assigned elsewhere. onDestroy cancels it only when it has been set.
     */
    public CountDownTimer countDownTimer;
    public static final int initialCode = 0;
    
    @Override
    public final void initListener() {
        getBinding().getCodeButton.setOnClickListener(new LoginClickListener(this,0));
        getBinding().loginButton.setOnClickListener(new LoginClickListener(this,1));

        getBinding().privacyLink.setOnClickListener(new LoginClickListener(this,2));

        getBinding().userLink.setOnClickListener(new LoginClickListener(this,3));

        getBinding().ivBack.setOnClickListener(new LoginClickListener(this,4));


    }

    /**
     * type must not be null, since equals is called on it. Only "privacy_policy" and
     * "user_agreement" select a URL; any other value keeps url at its initial value and the
     * browser still opens. The isOpenPolicy flag is written before the screen starts.
     */
    public final void openAgreementPage(String type) {
        PrefHelper.putBoolean("isOpenPolicy", true);
        ConfigHelper configHelper = new ConfigHelper(this,1);
        String url = "";
        if (type.equals("privacy_policy")) {
            url = configHelper.getPrivacyPolicyUrl(false);
        } else if (type.equals("user_agreement")) {
            url = configHelper.getUserAgreementUrl(false);
        }
        Intent intent = new Intent(this, WebBrowerActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with this activity as lifecycle owner, so the callback is dropped when the
        // activity is destroyed. finish() removes the login screen, so pressing back from
        // MainActivity does not return here.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a running countdown from ticking after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
