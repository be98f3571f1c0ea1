package com.fentetix.common.ui.splash.fragment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdLoader
import app.ads.listener.AdCallback
import app.ads.listener.AdCallbackAdapter
import app.ads.listener.AdError
import com.fentetix.common.base.AhfwBaseFragment
import com.fentetix.common.base.AhfwViewModel
import com.fentetix.common.databinding.FragmentSplashAdBinding
import com.fentetix.common.base.AhfwBaseMainActivity

class SplashAdFragment : AhfwBaseFragment<FragmentSplashAdBinding, AhfwViewModel>() {
    private lateinit var splashManager: AdLoader
    val TAG = "SplashAdFragment"

    companion object {
        @JvmStatic
        fun showSecondSplashAd(fragment: SplashAdFragment) = fragment.showSecondSplashAd()
    }

    override fun setupFirstSplash() {
        // Throws if the fragment is not attached, before the activity cast below runs.
        requireContext()
        splashManager = AdLoader(activity as AppCompatActivity)
        
        // 显示第一个开屏广告
        val adFlFirst = binding.adFlFirst
        // Both a failed and a dismissed first ad lead to the second ad, so the second one is
        // requested whether or not the first was shown.
        splashManager.showSplashAd(adFlFirst, "exitSplashFirst", object : AdCallback {
            override fun onAdReady() {
                // Ad is ready to be shown
            }

            override fun onAdShowFailed(error: AdError?) {
                // If ad fails, show the second splash
                showSecondSplashAd()
            }

            override fun onAdShowed() {
                // Ad showed successfully
            }

            override fun onAdDismissed() {
                // Ad dismissed, proceed to show the second splash
                showSecondSplashAd()
            }

            override fun onAdClicked() {
                // Ad was clicked
            }

            override fun onAdFinished() {
                // 广告播放完成
            }
        })
    }

    private fun showSecondSplashAd() {
        // 显示第二个开屏广告
        val adFlSecond = binding.adFlSecond

        // The second ad ends the chain: failure or dismissal hands control to
        // AhfwBaseMainActivity.exitApp(), so the host activity must be that type or the cast
        // throws.
        splashManager.showSplashAd(adFlSecond, "exitSplashSecond", object : AdCallbackAdapter() {
            // The loading views stay visible until the second ad is ready. A ready first ad does
            // not hide them.
            override fun onAdReady() {
                // Ad is ready to be shown
                //隐藏加载界面
                hideLoading()
            }

            override fun onAdShowFailed(error: AdError?) {
                // If ad fails, leave the app
                (requireActivity() as AhfwBaseMainActivity<*>).exitApp()
            }
            
            override fun onAdDismissed() {
                // dismissed, leave the app
                (requireActivity() as AhfwBaseMainActivity<*>).exitApp()
            }
        })
    }

    fun hideLoading() {
        // 隐藏加载界面
        binding.loading.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.loadingText.visibility = View.GONE
    }
}
