/*
 * Shows one wallpaper as a keyboard skin preview and, once it has passed an ad-or-membership gate
 * and two system permission checks, stores its image URL as the active keyboard skin in shared
 * preferences. onCreate loads the preview from the intent's item, or from the previously saved URL
 * when no item is passed. checkUnlockConditions either opens the reward dialog or, for members,
 * calls checkPermissions. A result carrying isMotivate true also reaches checkPermissions through
 * onActivityResult. Permission screens that return with codes 1001 and 1002 lead to applySkin once
 * both overlay and accessibility access are present.
 */
package com.symemex.dqztbz.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdDisplayHelper;

import com.fentetix.common.model.AdItem;
import com.bumptech.glide.Glide;
import com.symemex.dqztbz.bean.WallpaperBean;
import com.symemex.dqztbz.databinding.ActivityKeyBoardSkinSettingsBinding;
import com.symemex.dqztbz.ui.main.fragment.IncentiveDialogFragment;

import handlers.SkinSettingsClickListener;

import prefs.PrefHelper;

import app.ads2.AdCallbackHub;

public class KeyBoardSkinSettingsActivity extends AppCompatActivity {

    public ActivityKeyBoardSkinSettingsBinding binding;
    public static final int initialCode = 0;

    /**
     * Item passed in as the "wallpaper_item" extra. It is null when the activity starts without
     * that extra, and then applySkin does nothing.
     */
    public WallpaperBean.MsgDTO.ListDTO wallpaperItem;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKeyBoardSkinSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AdDisplayHelper.showInterstitialAd(this, "detailOpenInsert");

        wallpaperItem = (WallpaperBean.MsgDTO.ListDTO) getIntent().getSerializableExtra("wallpaper_item");
        if (wallpaperItem != null && wallpaperItem.getImg_url() != null) {
            Glide.with(this).load(wallpaperItem.getImg_url()).centerCrop().into(binding.ivBizhi);
        } else {
            // Fallback when there is no usable item: the URL saved by an earlier applySkin in the
            // same "skin_settings" file is shown. When the key is missing, the empty default skips
            // loading and the image view is left as it is.
            android.content.SharedPreferences prefs = getSharedPreferences("skin_settings", MODE_PRIVATE);
            String savedUrl = prefs.getString("keyboard_skin_url", "");
            if (!savedUrl.isEmpty()) {
                Glide.with(this).load(savedUrl).centerCrop().into(binding.ivBizhi);
            }
        }

        com.gyf.immersionbar.ImmersionBar.with(this).statusBarDarkFont(true).init();

        // This is only a reminder. The check neither stops the screen from opening nor changes the
        // listeners below.
        if (!isAccessibilityServiceEnabled()) {
            Toast.makeText(this, "请开启无障碍服务以监听键盘状态", Toast.LENGTH_LONG).show();
        }

        // Both buttons share one listener class, told apart by the integer passed along with this
        // activity.
        binding.tvSet.setOnClickListener(new SkinSettingsClickListener(this, 0));

        binding.imageBack.setOnClickListener(new SkinSettingsClickListener(this, 1));
    }

    /**
     * Writes the enabled flag and the URL together through one editor. apply() stores them
     * asynchronously, so the toast can show before the write reaches disk. Without an item or URL,
     * nothing is written and no toast appears.
     */
    public final void applySkin() {
        if (wallpaperItem != null && wallpaperItem.getImg_url() != null) {
            android.content.SharedPreferences prefs = getSharedPreferences("skin_settings", MODE_PRIVATE);
            prefs.edit()
                    .putBoolean("keyboard_skin_enabled", true)
                    .putString("keyboard_skin_url", wallpaperItem.getImg_url())
                    .apply();
            Toast.makeText(this, "键盘皮肤设置成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses a two-step test. The global ACCESSIBILITY_ENABLED switch must read 1, and the
     * enabled-services list must contain this app's service. If the setting is missing, the
     * exception leaves the value at 0, so the method returns false.
     */
    public final boolean isAccessibilityServiceEnabled() {
        int accessibilityEnabled = 0;
        try {
            accessibilityEnabled = Settings.Secure.getInt(
                    getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED
            );
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        if (accessibilityEnabled == 1) {
            String settingValue = Settings.Secure.getString(
                    getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            );
            if (settingValue != null) {
                // Both the package/class and package:class spellings are matched as substrings of
                // the stored list. For a package p, the first looks like
                // p/com.symemex.dqztbz.service.MyAccessibilityService.
                String expectedService = getPackageName() + "/com.symemex.dqztbz.service.MyAccessibilityService";
                String expectedService2 = getPackageName() + ":com.symemex.dqztbz.service.MyAccessibilityService";
                return settingValue.contains(expectedService) || settingValue.contains(expectedService2);
            }
        }
        return false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    
        // On code 1001 the overlay permission is checked again. If it is granted and accessibility
        // is still off, the accessibility settings screen opens for result 1002. If both are
        // already on, the skin is applied straight away.
        if (requestCode == 1001) {
            if (Settings.canDrawOverlays(this)) {
                if (!isAccessibilityServiceEnabled()) {
                    try {
                        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                        startActivityForResult(intent, 1002);
                    } catch (Exception e) {
                        Toast.makeText(this, "跳转无障碍设置失败，请手动开启", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    applySkin();
                }
            } else {
                Toast.makeText(this, "需要悬浮窗权限才能设置键盘皮肤", Toast.LENGTH_SHORT).show();
            }
        }
    
        // This check runs for every request code. The 1002 branch below is its else, so that
        // branch is reached only when the result is not RESULT_OK or carries no intent.
        if (resultCode == RESULT_OK && data != null) {
            boolean isMotivate = data.getBooleanExtra("isMotivate", false);
            if (isMotivate) {
                // 激励成功后检查所有权限和无障碍
                checkPermissions();
            }
        } else if (requestCode == 1002) {
            if (isAccessibilityServiceEnabled()) {
                applySkin();
            } else {
                Toast.makeText(this, "未开启无障碍权限，键盘皮肤无法使用", Toast.LENGTH_SHORT).show();
            }
        }
    
    }


    /**
     * Uses the same gate as NewDetailActivity.handleDownloadAction. When isShowAllAd and
     * rewardAlter are both true, the reward dialog wins, even for members. Otherwise only members
     * go on, and a non-member with the gate off gets no response.
     */
    public final void checkUnlockConditions() {
        boolean isReward_alter = PrefHelper.getBoolean("rewardAlter", false);
        boolean isOpenAll = PrefHelper.getBoolean("isShowAllAd", false);
        AdItem ad = ( AdItem)PrefHelper.getObject("allFeed");
        boolean isMember = PrefHelper.getBoolean("isMember",false);
        if (ad != null) {
            ad.getStatus();
        }
        if (isOpenAll && isReward_alter) {
            // 显示激励弹窗
            IncentiveDialogFragment dialogFragment = new IncentiveDialogFragment();
            Bundle args = new Bundle();
            args.putString("state", "1");
            dialogFragment.setArguments(args);
            // The callback receives this activity and code 19. Returning right after show keeps
            // checkPermissions from running before the reward is finished.
            dialogFragment.rewardCallback = new AdCallbackHub(this, 19);
            dialogFragment.show(getSupportFragmentManager(), "dialog_incentive");
            return;
        }
        if (isMember) {
            checkPermissions();
        }
    }

    /** After the gate (a member, or a finished reward): with both permissions the skin is applied, else the permission screen opens. */
    public final void checkPermissions() {
        // 执行权限检查（悬浮窗和无障碍）
        if (Settings.canDrawOverlays(this) && isAccessibilityServiceEnabled()) {
            applySkin();
            return;
        }
        // Started with startActivity rather than for a result, so coming back from the permission
        // screen does not re-enter onActivityResult here.
        Intent intent = new Intent(this, PermissionSettingsActivity.class);
        startActivity(intent);
    }
}
