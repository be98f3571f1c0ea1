/*
 * Loads the two switches and the transparency bar from skin_settings, keeps the label and preview
 * alpha in step with the bar, and writes the values back on set skin. The bar starts from
 * qq_skin_transparency alone. Saving copies keyboard_skin_url and the one bar value into both
 * qq_skin_* and wechat_skin_*, the keys MyAccessibilityService reads for those apps. When both ad
 * flags in PrefHelper are on, saving goes through an IncentiveDialogFragment instead.
 */
package com.symemex.dqztbz.ui.main.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.symemex.dqztbz.R;
import com.symemex.dqztbz.databinding.ActivitySkinSettingsBinding;
import com.symemex.dqztbz.ui.main.fragment.IncentiveDialogFragment;

import app.ads.listener.DispatchHandler;
import app.ads2.ActionRunnable;
import prefs.PrefHelper;

/**
 * QQ / WeChat keyboard skin settings: a switch each, one transparency for both, and the preview of the saved
 * keyboard skin; "set skin" saves them in "skin_settings" (qq_skin_*, wechat_skin_*).
 */
public class SkinSettingsActivity extends AppCompatActivity {
    public ActivitySkinSettingsBinding binding;
    /**
     * Set in onCreate before any listener can run; saveSkinSettings reads and writes through it.
     */
    public SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySkinSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = getSharedPreferences("skin_settings", MODE_PRIVATE);
        String url = prefs.getString("keyboard_skin_url", "");
        // With no saved URL the preview keeps its layout image.
        if (!url.isEmpty()) {
            Glide.with(this).load(url).centerCrop().into(binding.ivSkinPreview);
        }
        binding.switchQq.setChecked(prefs.getBoolean("qq_skin_enabled", false));
        binding.switchWechat.setChecked(prefs.getBoolean("wechat_skin_enabled", false));
        binding.sbTransparency.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showTransparency(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The listener is already set, so a changed progress calls showTransparency itself.
        binding.sbTransparency.setProgress(prefs.getInt("qq_skin_transparency", 50));
        // The explicit call covers a saved value equal to the bar's starting progress, where no
        // change is reported.
        showTransparency(binding.sbTransparency.getProgress());
        binding.tvSetSkin.setOnClickListener(v -> setSkin());
        binding.imageBack.setOnClickListener(v -> finish());
    }

    /**
     * Example: 30 shows the label formatted with 30 and sets preview alpha 0.7, the same formula
     * the overlay uses.
     */
    public final void showTransparency(int transparency) {
        binding.tvTransparencyValue.setText(getString(R.string.skin_transparency, transparency));
        binding.ivSkinPreview.setAlpha((100 - transparency) / 100f);
    }

    /** With the reward dialog on, the settings are saved after the reward ad (DispatchHandler, RewardAction 15). */
    public final void setSkin() {
        // Both flags must be true to show the dialog; otherwise the settings are saved at once.
        if (PrefHelper.getBoolean("isShowAllAd", false) && PrefHelper.getBoolean("rewardAlter", false)) {
            IncentiveDialogFragment dialogFragment = new IncentiveDialogFragment();
            Bundle args = new Bundle();
            args.putString("state", "1");
            dialogFragment.setArguments(args);
            // The dialog gets "state" = "1" as its argument, and rewardCallback is set before show
            // so the dialog holds it from the start.
            dialogFragment.rewardCallback = new DispatchHandler(this, 0);
            dialogFragment.show(getSupportFragmentManager(), "dialog_incentive");
            return;
        }
        saveSkinSettings();
    }

    /** Both apps take the saved keyboard skin with their switch and the one transparency. */
    public final void saveSkinSettings() {
        // Read from prefs, not from the screen, so an empty saved URL is copied as empty to both
        // apps, and the overlay then stays off for them.
        String url = prefs.getString("keyboard_skin_url", "");
        // One bar value is written for both apps.
        int transparency = binding.sbTransparency.getProgress();
        prefs.edit()
                .putBoolean("qq_skin_enabled", binding.switchQq.checked)
                .putString("qq_skin_url", url)
                .putInt("qq_skin_transparency", transparency)
                .putBoolean("wechat_skin_enabled", binding.switchWechat.checked)
                .putString("wechat_skin_url", url)
                .putInt("wechat_skin_transparency", transparency)
                .apply();
        // The saved values are logged and the user is told (ActionRunnable 20 and 21).
        runOnUiThread(new ActionRunnable(prefs, 20));
        // Both runnables are posted to the UI thread after apply, which has already updated the
        // in-memory preferences.
        runOnUiThread(new ActionRunnable(this, 21));
    }
}
