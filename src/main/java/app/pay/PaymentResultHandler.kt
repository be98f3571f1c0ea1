/*
 * Acts on a payment result map according to its resultStatus value. The success branch marks the
 * user as a member in preferences, clears the stored ad flags, and gets an OAID, either from
 * preferences or by waiting briefly on OaidProvider. It then reports the order to the server and
 * closes the activity. Other codes show a toast or a message through the callback. The callback's
 * activity must be an ActivateNowActivity, or the cast throws.
 */
package app.pay

import android.widget.Toast
import api.ApiClient
import apiresult.ApiResultHandler
import com.symemex.dqztbz.ui.main.activity.ActivateNowActivity
import device.DeviceInfo
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import app.monitor.OaidProvider
import oaid.OaidCallback
import prefs.PrefHelper

class PaymentResultHandler(val params: Map<String, String>, val callback: OaidCallback) {
    fun handle() {
        val activity = callback.activity as ActivateNowActivity
        val resultStatus = params["resultStatus"] ?: ""
        when (resultStatus) {
            "9000" -> {
                val result = params["result"]
                val orderNo = callback.orderNo as String?
                PrefHelper.putBoolean("isMember", true)
                // Removes every stored ad-display flag once the user has become a member.
                PrefHelper.remove("isShowAllAd")
                PrefHelper.remove("isShowSplashFirstAd")
                PrefHelper.remove("isShowSplashSecondAd")
                PrefHelper.remove("isShowTabAd")
                PrefHelper.remove("isShowDetailAd")
                PrefHelper.remove("isShowDetailBackAd")
                PrefHelper.remove("isShowMainBannerAd")
                PrefHelper.remove("isShowUnlockAd")
                PrefHelper.remove("isShowRewardAd")
                PrefHelper.remove("isShowMainPageAd")
                PrefHelper.remove("isShowBackAd")
                PrefHelper.remove("isShowFeedAd")
                PrefHelper.remove("isShowExitSplashAd1")
                PrefHelper.remove("isShowExitSplashAd2")
                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show()
                val userId = PrefHelper.getInt("userId", 0)
                val deviceId = DeviceInfo.getDeviceId(activity)
                var oaid = PrefHelper.getString("OAID", "")
                if (oaid.isEmpty()) {
                    // Wait, 2 s at most, for the OAID to be delivered through the callback
                    val latch = CountDownLatch(1)
                    val holder = arrayOfNulls<String>(1)
                    // The holder array and the latch go into a new OaidCallback. After the wait,
                    // whatever is in holder[0] is used, or an empty string if nothing arrived. The
                    // calling thread blocks for up to the full 2 seconds.
                    OaidProvider.requestOaid(activity.applicationContext, OaidCallback(1, holder, latch))
                    try {
                        latch.await(2, TimeUnit.SECONDS)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    oaid = holder[0] ?: ""
                }
                // The request runs on the io scheduler and its result arrives on the main thread.
                // A missing orderNo is passed as null.
                val single: Single<String> = ApiClient.getService()
                    .reportPaySuccess(userId.toString(), oaid, deviceId, orderNo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // Ties the subscription to the activity's lifecycle; the response itself is not
                // inspected.
                ApiResultHandler.bindToLifecycle(single, activity).subscribe()
                // The activity closes right after subscribing and does not wait for the report to
                // finish.
                activity.finish()
            }

            "4000" -> callback.showMessage("支付失败")
            "8000" -> callback.showMessage("支付结果未知，请查询订单状态")
            "6001" -> Toast.makeText(activity, "已取消支付", Toast.LENGTH_SHORT).show()
            "6002" -> callback.showMessage("网络连接出错")
            else -> callback.showMessage("支付出错，错误码: $resultStatus")
        }
    }
}
