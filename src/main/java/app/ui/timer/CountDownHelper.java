/*
 * Runs an Android countdown whose callbacks act on one target chosen by kind. Kind 0 posts the
 * remaining time and a finished flag to a SplashViewModel. Other kinds show the remaining seconds
 * on a LoginActivity's code button and re-enable it when the countdown ends. The SplashViewModel
 * constructor gives a 10-second timer ticking every 100 ms; the activity constructor gives 60
 * seconds in 1-second ticks.
 */
package app.ui.timer;

import android.os.CountDownTimer;
import android.util.Log;

import com.fentetix.common.base.AhfwBaseActivity;
import com.fentetix.common.ui.splash.vm.SplashViewModel;
import com.symemex.dqztbz.ui.main.activity.LoginActivity;

public final class CountDownHelper extends CountDownTimer {

    public final int kind;
    public final Object target;

    public CountDownHelper(AhfwBaseActivity activity, int kind) {
        super(60000L, 1000L);
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onFinish() {
        // At the end, kind 0 posts a count of 0 and then true; other kinds enable the button and
        // clear its label.
        switch (kind) {
            case 0: {
                Log.d("Splash", "time_finish");
                SplashViewModel model = (SplashViewModel) target;
                model.countdown.postValue(0);
                model.finished.postValue(true);
                return;
            }

            case 1: {
                LoginActivity activity = (LoginActivity) target;
                activity.getBinding().getCodeButton.setEnabled(true);
                activity.getBinding().getCodeButton.setText("");
                return;
            }

            default: {
                LoginActivity activity = (LoginActivity) target;
                activity.getBinding().getCodeButton.setEnabled(true);
                activity.getBinding().getCodeButton.setText("");
                return;
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // For kind 0 the posted count is tenths of a second left, so 9,900 ms gives 99; other
        // kinds show whole seconds truncated, so 59,400 ms shows 59.
        switch (kind) {
            case 0:
                ((SplashViewModel) target).countdown.postValue((int) (millisUntilFinished / 100));
                return;

            case 1: {
                long seconds = millisUntilFinished / 1000;
                LoginActivity activity = (LoginActivity) target;
                activity.getBinding().getCodeButton.setText(seconds + "");
                return;
            }

            default: {
                long seconds = millisUntilFinished / 1000;
                LoginActivity activity = (LoginActivity) target;
                activity.getBinding().getCodeButton.setText(seconds + "");
                return;
            }
        }
    }

    public CountDownHelper(SplashViewModel splashViewModel) {
        super(10000L, 100L);
        this.kind = 0;
        this.target = splashViewModel;
    }
}
