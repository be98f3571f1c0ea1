/*
 * Runs the splash screen that subclasses build on. It wraps the subclass layout inside a splash
 * frame and stores whether a proxy was detected. It then either finishes at once, shows a privacy
 * consent dialog, or starts the ad setup. The dialog turns annotated parts of its text into links,
 * which lead to openPolicyPage. Later, loadAdConfig fills the enabled flags, showSplashAd chains
 * the first ad into the second, and finishSplash passes control to onSplashFinished.
 * setupStatusBar must run before checkEnvironment, because it creates splashManager and
 * mBindingSplash, which the later steps read.
 */
package com.fentetix.common.ui.splash

import android.content.Intent
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import ad.AdLoader
import app.adapter.AdCallbackHandler
import com.fentetix.common.R
import com.fentetix.common.base.AhfwBaseActivity
import com.fentetix.common.databinding.AnfwActivitySplashBinding
import com.symemex.dqztbz.databinding.UiActivityPrivacyPolicyDialogBinding
import com.fentetix.common.model.AdItem
import com.fentetix.common.ui.WebBrowerActivity
import com.fentetix.common.ui.splash.vm.SplashViewModel
import config.DeviceInfo
import core.AppGlobals
import startup.CallbackFailedValidate
import app.splash.PolicyDialogClickListener
import app.splash.PrivacyLinkSpan
import util.AdLogger
import util.DisplayUtil
import util.PrefHelper
import util.ProxyDetector

open class AhfwSplashActivity<VB : ViewBinding, VM : androidx.lifecycle.ViewModel> :
    AhfwBaseActivity<VB, VM>() {
    /**
     * Set by the first call to finishSplash, so onSplashFinished runs at most once even when
     * finishSplash is reached more than once.
     */
    var navigated = false
    var showAllAd = false
    /**
     * Both are filled by loadAdConfig; splashSecondEnabled decides whether the first ad's callback
     * moves on to the second ad or ends the splash.
     */
    var splashFirstEnabled = false
    var splashSecondEnabled = false
    var adLoaded = false
    var adStarted = false
    var retryCount = 0
    private lateinit var splashManager: AdLoader
    lateinit var mBindingSplash: AnfwActivitySplashBinding
    val logTag = "AhfwSplashActivity"
    /**
     * Built on first access, so the first call to finishSplash can create it just to cancel its
     * timer.
     */
    val splashViewModel: SplashViewModel by lazy { SplashViewModel() }
    lateinit var dialogBinding: UiActivityPrivacyPolicyDialogBinding
    lateinit var dialog: AlertDialog

    companion object {
        const val DEFAULT_STATE = 0
    }

    open fun onSplashFinished() {}
    open fun onProgress(progress: Int) {}
    override fun checkEnvironment() {
        val env = ProxyDetector.checkEnv(this)
        if (env.proxy) {
            Log.e(logTag, "代理环境！原因：${env.reasons.joinToString()}")
            PrefHelper.putBoolean("isOpenVpn", true)
        } else {
            Log.d(logTag, "无代理，安全")
            PrefHelper.putBoolean("isOpenVpn", false)
        }
        // With the permission flag off, the splash ends at once and skips both the dialog and the
        // ad SDK, though the proxy result above is still stored.
        if (!DeviceInfo.PERMISSION_ENABLED) {
            onSplashFinished()
            return
        }
        val isAccepted = PrefHelper.getString("isPrivacyPolicyAccepted", "")

        // Only the exact string "1" counts as accepted; the empty default and any other value show
        // the dialog again.
        if (isAccepted != "1") {
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBinding = UiActivityPrivacyPolicyDialogBinding.inflate(layoutInflater)

            val spannableText =
                SpannableStringBuilder(getText(R.string.privacy_policy_dialog_content))

            // 记录 Annotation 区间
            val annotations = spannableText.getSpans(
                0,
                spannableText.length,
                Annotation::class.java
            )

            // Only annotations tagged with one of the two link keys get a link span over their
            // exact start and end; other annotations stay plain text.
            for (ann in annotations) {
                if (ann.value == "user_agreement" || ann.value == "privacy_policy") {
                    val start = spannableText.getSpanStart(ann)
                    val end = spannableText.getSpanEnd(ann)
                    spannableText.setSpan(
                        PrivacyLinkSpan(ann, this),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            dialogBinding.dialogText.text = spannableText
            // Without this movement method the link spans would still draw, but taps on them would
            // not be handled.
            dialogBinding.dialogText.movementMethod = LinkMovementMethod.getInstance()

            dialogBuilder.setView(dialogBinding.root)
            dialog = dialogBuilder.create()
            // 同意
            dialogBinding.dialogAgree.setOnClickListener(PolicyDialogClickListener(this, 0))
            // 不同意
            dialogBinding.dialogDisagree.setOnClickListener(PolicyDialogClickListener(this, 1))

            // Neither the back key nor a tap outside closes the dialog, so the user has to press
            // one of its two buttons.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            val window = dialog.window
            if (window != null) {
                // 获取屏幕宽度
                val display = windowManager.defaultDisplay
                val screenWidth = display.width

                // 设置窗口宽度为屏幕宽度的 80%
                val params = window.attributes
                // For example, a display 1080 px wide gives a dialog 864 px wide; toInt drops any
                // fraction.
                params.width = (screenWidth * 0.8).toInt() // 80%
                window.attributes = params

                // 去掉默认背景
                window.setBackgroundDrawableResource(android.R.color.transparent)

                // The rounded drawable goes on the decor view after the default background is
                // cleared, so the dialog shows the rounded shape instead of the stock frame.
                window.decorView.background =
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.policy_dialog_rounded
                    )
            }
        } else {
            // Consent was given earlier, so setup goes straight to the ad SDK without a dialog.
            initAdSdk()
        }
        // Runs on both branches, so the device id is shown even while the consent dialog is still
        // open; only the early return skips it.
        mBindingSplash.tvDeviceId.text = PrefHelper.getDeviceId()
    }

    fun initAdSdk() {
        // 获取到设备标识后（或无法获取时以空串）再继续开屏流程
        AppGlobals.requestDeviceId { _: String ->
            // The server config is fetched and stored first; AdCallbackHandler.onInitResult then
            // runs loadAdConfig() and the splash ads, or goes on when the fetch fails.
            CallbackFailedValidate(this, AdCallbackHandler(this, 0)).start()
        }
    }

    /**
     * Any failure while reading or casting the stored entries is caught and printed, and the flags
     * keep their previous values, which start as false.
     */
    fun loadAdConfig() {
        try {
            showAllAd = PrefHelper.getBoolean("isShowAllAd", false)
            val splashFirstAd = PrefHelper.getObject("splashFirst") as AdItem?
            val splashSecondAd = PrefHelper.getObject("splashSecond") as AdItem?

            AdLogger.log(logTag, "splashFirstAd$splashFirstAd")
            AdLogger.log(logTag, "splashSecondAd$splashSecondAd")
            // A missing entry leaves its flag unchanged.
            splashFirstAd?.let {
                splashFirstEnabled = it.status
            }
            splashSecondAd?.let {
                splashSecondEnabled = it.status ?: false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 显示开屏广告
     */
    fun showSplashAd(type: String) {
        // "first" loads into firstFrameLayout, and its callback moves on to the second ad or ends
        // the splash; "second" ends the splash from its own callback; any other string does
        // nothing.
        if (type == "first") {
            splashManager.loadSplashAd(mBindingSplash.firstFrameLayout, "splashFirst") {
                if (splashSecondEnabled) {
                    showSplashAd("second")
                } else {
                    finishSplash()
                }
            }
        } else if (type == "second") {
            splashManager.loadSplashAd(mBindingSplash.secondFrameLayout, "splashSecond") {
                finishSplash()
            }
        }
    }

    fun finishSplash() {
        // The timer is cancelled on every call, including the calls made after navigation has
        // already happened.
        splashViewModel.cancelTimer()
        if (!navigated) {
            navigated = true
            onSplashFinished()
        }
    }

    fun openPolicyPage(type: String) {
        PrefHelper.putBoolean("isOpenPolicy", true)
        // An unknown type gives an empty url, and the browser activity is still started with it.
        val url = when (type) {
            "privacy_policy" -> DeviceInfo.getPrivacyPolicyUrl(this)
            "user_agreement" -> DeviceInfo.getUserAgreementUrl(this)
            else -> ""
        }
        val intent = Intent(this, WebBrowerActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    /**
     * Final, so subclasses cannot skip building the wrapper: the subclass binding root is placed
     * in childFrameLayout and the splash binding becomes the content view.
     */
    final override fun setupStatusBar(): Boolean {
        DisplayUtil.setStatusBar(this)
        splashManager = AdLoader(this)
        mBindingSplash = AnfwActivitySplashBinding.inflate(layoutInflater)
        mBindingSplash.childFrameLayout.addView(mBinding.root)
        setContentView(mBindingSplash.root)
        return true
    }
}
