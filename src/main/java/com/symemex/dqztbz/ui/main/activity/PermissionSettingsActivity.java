/*
 * Shows whether this app's accessibility service and the overlay permission are granted, with one
 * button for each. refreshPermissionStatus reads both states, sets each button's text, background
 * and enabled flag, and attaches the click listeners. It runs in onCreate and again on every
 * onActivityResult, whatever the request code. The buttons therefore reflect changes made in any
 * settings screen that returns a result here.
 */
package com.symemex.dqztbz.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdDisplayHelper;

import com.symemex.dqztbz.R;
import com.symemex.dqztbz.databinding.ActivityPermissionSettingsBinding;

import handlers.PermissionClickListener;

public class PermissionSettingsActivity extends AppCompatActivity {
    public ActivityPermissionSettingsBinding binding;
    public static final int initialCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPermissionSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AdDisplayHelper.showInterstitialAd(this, "detailOpenInsert");

        refreshPermissionStatus();
    }

    /**
     * Each call also reapplies the status bar style and replaces the listeners. Running it again
     * changes only the permission views.
     */
    public final void refreshPermissionStatus() {
        // 设置状态栏
        com.gyf.immersionbar.ImmersionBar.with(this).statusBarDarkFont(true).init();
        // 返回按钮
        binding.imageBack.setOnClickListener(new PermissionClickListener(this,0));

        // 检测无障碍服务状态
        boolean accessibilityEnabled = false;
        // Uses the same two-step test as
        // KeyBoardSkinSettingsActivity.isAccessibilityServiceEnabled. The global switch must be 1,
        // and the enabled-services list must contain either spelling of this app's service.
        try {
            int accessibilityState = android.provider.Settings.Secure.getInt(getContentResolver(),
                    android.provider.Settings.Secure.ACCESSIBILITY_ENABLED);
            if (accessibilityState == 1) {
                String services = android.provider.Settings.Secure.getString(getContentResolver(),
                        android.provider.Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
                if (services != null) {
                    String expectedService = getPackageName() + "/com.symemex.dqztbz.service.MyAccessibilityService";
                    String expectedService2 = getPackageName() + ":com.symemex.dqztbz.service.MyAccessibilityService";
                    accessibilityEnabled = services.contains(expectedService) || services.contains(expectedService2);
                }
            }
        } catch (android.provider.Settings.SettingNotFoundException e) {
            // A missing setting leaves accessibilityEnabled false, so the button offers to turn it
            // on.
            e.printStackTrace();
        }
        // A granted permission disables its button, so a disabled button does not respond to
        // clicks. An ungranted one stays enabled with the off background.
        if (accessibilityEnabled) {
            binding.btnAccessibility.setText("已开启");
            binding.btnAccessibility.setBackgroundResource(R.drawable.bg_btn_on);
            binding.btnAccessibility.setEnabled(false);
        } else {
            binding.btnAccessibility.setText("去开启");
            binding.btnAccessibility.setBackgroundResource(R.drawable.bg_btn_off);
            binding.btnAccessibility.setEnabled(true);
        }

        // 检测悬浮窗权限（自绘权限）
        boolean canDraw = android.provider.Settings.canDrawOverlays(this);
        if (canDraw) {
            binding.btnOverlay.setText("已开启");
            binding.btnOverlay.setBackgroundResource(R.drawable.bg_btn_on);
            binding.btnOverlay.setEnabled(false);
        } else {
            binding.btnOverlay.setText("去开启");
            binding.btnOverlay.setBackgroundResource(R.drawable.bg_btn_off);
            binding.btnOverlay.setEnabled(true);
        }

        // 无障碍开启按钮点击事件
        binding.btnAccessibility.setOnClickListener(new PermissionClickListener(this,1));
        // 悬浮窗权限开启按钮点击事件
        binding.btnOverlay.setOnClickListener(new PermissionClickListener(this,2));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes for any request code and any result code.
        refreshPermissionStatus();
    }
}
