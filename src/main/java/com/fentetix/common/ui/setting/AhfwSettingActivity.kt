/*
 * Shows the stored configuration on a settings page and wires its controls. setupViews runs the
 * base setup, titles the head bar and calls refreshSettings. It then attaches SettingClickListener
 * with codes 0, 1 and 2 to the copy, switch-url and switch-func-url buttons, and
 * SettingSwitchListener with code 0 to the ad switch. refreshSettings reads preferences,
 * DeviceInfo and the signing certificate, and shows "未设置" for any blank value. It then starts an
 * asynchronous OAID lookup whose result goes to a RewardAction.
 */
package com.fentetix.common.ui.setting

import settings.RewardAction
import settings.SettingClickListener
import settings.SettingSwitchListener
import app.monitor.OaidProvider
import callback.AdCallbackAction
import helper.PrefHelper
import app.helper.SignatureUtils
import device.DeviceInfo
import app.util.CacheUtils
import com.fentetix.common.base.AhfwBaseHeadActivity
import com.fentetix.common.base.AhfwViewModel
import com.fentetix.common.databinding.ActivityAhfwSettingBinding
import java.lang.ref.WeakReference

/**
 * @描述: 配置页面
 */
class AhfwSettingActivity : AhfwBaseHeadActivity<ActivityAhfwSettingBinding, AhfwViewModel>() {
    /**
     * DEFAULT_INT is 0 and is the code for the copy button, the ad switch and the OAID
     * RewardAction.
     */
    companion object {

        /**
         * 默认整型
         */
        const val DEFAULT_INT = 0
    }

    /** The OAID lookup's result action, held here while the lookup is pending. */
    private var oaidAction: RewardAction? = null
    /**
     * 初始化视图
     */
    override fun setupViews() {
        super.setupViews()
        // mHeadBinding is nullable; if it is absent, the safe calls skip the title without error.
        mHeadBinding?.tvTitle?.text = "配置页面"
        //刷新配置
        refreshSettings()
        //复制请求地址
        binding.btnCopyUrl.setOnClickListener(
            SettingClickListener(
                this,
                DEFAULT_INT
            )
        )
        //开启广告
        binding.swOpenAd.setOnCheckedChangeListener(
            SettingSwitchListener(
                this,
                DEFAULT_INT
            )
        )
        //切换请求
        binding.btnSwitchUrl.setOnClickListener(
            SettingClickListener(
                this,1
            )
        )
        // The three buttons share one listener class and are told apart only by codes 0, 1 and 2.
        binding.btnSwitchFuncUrl.setOnClickListener(
            SettingClickListener(
                this,2
            )
        )
    }

    /**
     * 刷新设置
     */
    private fun refreshSettings() {
        // A missing "isOpenAd" key counts as true. The switch and the label both read it with the
        // same default, so they always agree.
        binding.swOpenAd.isChecked = PrefHelper.getBoolean(
            "isOpenAd", true
        )

        binding.tvAdState.text = if (PrefHelper.getBoolean(
                "isOpenAd", true
            )
        ) "广告已开启" else "广告已关闭"

        // takeIf with isNotBlank also treats a whitespace-only url as unset.
        binding.tvRequestUrl.text = DeviceInfo.getRequestUrl(this)
            .takeIf { it.isNotBlank() } ?: "未设置";

        //请求地址
        binding.tvRequestFuncUrl
            //设置请求地址
            .setText(
                DeviceInfo.getFuncUrl(this)
                    //为空判断
                    .takeIf { it.isNotBlank() } ?: "未设置"
            )
        //用户id
        binding.tvUserId.text = PrefHelper.getUserId()
            //不为空
            .takeIf { it.isNotBlank() } ?: "未设置"


        //登录手机号
        binding.tvLoginPhone
            //设置登录手机号
            .setText(
                PrefHelper.getString("loginPhone", "")
                    .takeIf { it.isNotBlank() } ?: "未设置"
            )

        //设备ID
        binding.tvDeviceId
            //设置设备ID
            .setText(
                PrefHelper.getDeviceId()
                    //为空判断
                    .takeIf { it.isNotBlank() } ?: "未设置"
            )
        // Only the first SHA1 hash is shown. A null or empty list leaves sha1 as "", so the field
        // stays empty.
        val signatureList =  SignatureUtils.getSignatureHashes(this,"SHA1")
        var sha1 = ""
        if(!signatureList.isNullOrEmpty()){
            sha1 = signatureList.get(0)
        }

        binding.tvSha1
            //设置SHA1
            .setText(
                sha1
            )
        // The OAID field is cleared before the lookup starts.
        binding.tvOaid.text = ""
        // The elvis branch runs whenever the let block yields null, which includes a null
        // appContext. In that case a fresh RewardAction is invoked at once with an empty string,
        // and no lookup starts.
        CacheUtils.appContext?.let {applicationCtx->

            oaidAction = RewardAction(
                this,
                DEFAULT_INT
            )
            val actionRef = WeakReference(oaidAction)
            // The callback holds RewardAction only through a WeakReference; the activity's
            // oaidAction keeps it reachable while the lookup is pending.
            OaidProvider.fetch(
                applicationCtx,
                AdCallbackAction(
                    actionRef,1
                )
            )
        } ?: RewardAction(
            this,
            DEFAULT_INT
        ).invoke("")

    }
}
