/*
 * Fills the about screen in setupViews and wires its click handlers. The app name comes from the
 * "adAppName" preference, the version from the package manager, and the icon from applicationInfo.
 * The registration number comes from the "appIcpNum" preference, falling back to a string
 * resource. The name, info text, back button and menu button each get a listener built with this
 * activity and an int. The info text and the menu share one listener class, told apart by 0 and 1.
 */
package com.fentetix.common.ui.mine

import android.content.pm.PackageManager
import android.util.Log
import com.fentetix.common.R
import com.fentetix.common.base.AhfwBaseActivity
import com.fentetix.common.base.AhfwViewModel
import com.fentetix.common.databinding.UiActivityAboutUsBinding
import device.DeviceInfo
import helper.PrefHelper
import app.ads.listener.AboutActionClickListener
import app.ads.listener.AboutInfoClickListener
import app.adapter.AdCallbackHandler

/**
 * @描述: 关于我们
 */
class AboutUsActivity : AhfwBaseActivity<UiActivityAboutUsBinding, AhfwViewModel>() {

    /**
     * DEFAULT_INT is 0; it seeds both click counters and is the code passed to the tvAppInfo
     * listener.
     */
    companion object {

        /**
         * 默认整型
         */
        const val DEFAULT_INT = 0
    }

    /**
     *保存的图标点击次数
     */
    var nameClickCount: Int = DEFAULT_INT

    /**
     *图标点击次数
     */
    var clickCount: Int = DEFAULT_INT

    val infoClickThreshold = 3

    /**
     * 初始化视图
     */
    override fun setupViews() {
        DeviceInfo.getAppKey(this)
        binding.appName.text = PrefHelper.getString("adAppName", "");
        //应用版本号
        val appVersionName: String = try {
            // Flags 0 request only basic package info; if the own package is not found, the catch
            // logs the error and the version becomes "".
            val packageInfo = applicationContext.packageManager.getPackageInfo(packageName, 0)
            packageInfo.versionName
        } catch (exception: PackageManager.NameNotFoundException) {
            Log.e("AppVersion", "Failed to get app version name: ${exception.message}")
            ""
        }
        // Example: versionName "1.2.0" gives "v1.2.0"; after a lookup failure the label reads just
        // "v".
        binding.tvAppVersion.text = "v$appVersionName"
        //备案号
        binding.tvAppBeiNum.text = getString(R.string.tv_app_beiaha)
        //使用应用图标
        binding.imageView.setImageResource(applicationInfo.icon)

        val appKey = DeviceInfo.getAppKey(this)
        //获取备案号
        val beiAnHaoStr = PrefHelper.getString("appIcpNum", "")
            //没有备案号，使用默认
            .takeIf { it.isNotEmpty() } ?: getString(R.string.tv_app_beiaha)

        // Replaces the resource text set above; an empty preference falls back to that same
        // resource, so the label only changes when "appIcpNum" holds a value.
        binding.tvAppBeiNum.text = beiAnHaoStr
        // The device id and the app key read above are both handed to the app-name listener.
        val deviceId = DeviceInfo.getDeviceId(application)
        //应用名称点击监听
        binding.appName.setOnClickListener(
            AboutInfoClickListener(
                this, deviceId, appKey
            )
        )
        //应用信息点击监听
        binding.tvAppInfo.setOnClickListener(
            AboutActionClickListener(
                this, DEFAULT_INT
            )
        )

        binding.tbHead.setOnBackClickListener(
            AdCallbackHandler(
                this, 1
            )
        )

        // Same listener class as tvAppInfo, but with code 1 instead of 0.
        binding.btnMenu.setOnClickListener(AboutActionClickListener(
            this,
            1
        ))
    }

}
