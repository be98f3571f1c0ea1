/*
 * Builds the contact screen, and places a small popup above a given view when showPopupWindow is
 * called. setupViews attaches listeners to the title, back button and two function rows, then
 * shows the service phone. A phone cached under "service_phone" is shown at once. Otherwise the
 * app id, app key and OAID are gathered, and the feedback config is requested on an IO thread. The
 * result comes back on the main thread to one of two ConnectRequestCallback wrappers: the success
 * path gets the handler and the ConnectContext, the error path only the handler.
 */
package com.fentetix.common.ui.mine

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.fentetix.common.R
import com.fentetix.common.base.AhfwBaseActivity
import com.fentetix.common.base.AhfwViewModel
import com.fentetix.common.databinding.UiActivityConnectUsBinding
import net.ellazo.ApiFactory
import callback.AdCallbackAction
import connect.ConnectContext
import device.DeviceInfo
import preconfig.FeedbackConfigCallback
import helper.PrefHelper
import app.ads.listener.ConnectClickListener
import app.ads.listener.ConnectRequestCallback
import app.ads.listener.DispatchHandler
import app.monitor.OaidProvider
import sync.OaidCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 *  @描述: 联系我们
 */
class ConnectUsActivity : AhfwBaseActivity<UiActivityConnectUsBinding, AhfwViewModel>() {

    /**
     * DEFAULT_INT is 0 and serves as the listener code for the example title.
     */
    companion object {

        /**
         * 默认整型
         */
        const val DEFAULT_INT = 0
    }

    /**
     * 日志Tag
     */
    private val TAG = "ConnectUsActivity"

    /**
     * 初始化视图
     */
    override fun setupViews() {

        // The three ConnectClickListener instances differ only by their code: 0, 1 and 2.
        binding.tvExampleTitle.setOnClickListener(ConnectClickListener(this, DEFAULT_INT))

        // The back button gets AdCallbackAction with code 2.
        binding.tbHead.setOnBackClickListener(AdCallbackAction(this, 2))
        binding.llFunc1.setOnClickListener(ConnectClickListener(this, 1))
        binding.llFunc2.setOnClickListener(ConnectClickListener(this, 2))

        //获取配置客服电话信息
        val key = "service_phone";
        var servicePhone = PrefHelper.getString(key, "");

        // A cached phone skips the network request entirely. Example: a stored "123" shows
        // "客服电话：123".
        if (servicePhone.isNotEmpty()) {
            binding.tvFeedbackPhone.text = "客服电话：$servicePhone";
        } else {
            // The requester and handler exist only on the request path; the handler goes to both
            // callbacks, the requester only to the success one.
            val requester = ConnectContext(this)
            val handler = DispatchHandler(this, 0)

            val appId = DeviceInfo.getAppId(this)
            val appKey = DeviceInfo.getAppKey(this)
            // The cached OAID is used when present; otherwise it is fetched and this thread waits
            // for it, 2 s at most.
            var oaid = PrefHelper.getString("OAID", "");
            if (oaid.isEmpty()) {
                // The latch starts at 1 and is handed to OaidCallback with the one-slot array oaidSlot;
                // await returns once the count reaches zero or 2 s have passed.
                val countDownLatch = CountDownLatch(1)
                val oaidSlot = arrayOfNulls<String>(1)
                // OaidCallback receives the slot and the latch, with code 1.
                OaidProvider.fetch(applicationContext, OaidCallback(1, oaidSlot, countDownLatch))
                try {
                    // The boolean from await is ignored, so a timeout and a normal count-down both
                    // go on to read the slot.
                    countDownLatch.await(2, TimeUnit.SECONDS)
                } catch (e: InterruptedException) {
                    // After an interrupt the stack trace is printed, and the code goes on with
                    // whatever the slot holds.
                    e.printStackTrace()
                }
                // If the slot is still null, an empty OAID is sent.
                oaid = oaidSlot[0] ?: ""
            }
            // With RxJava's two-argument subscribe, the first wrapper (code 15) gets the emitted
            // config and the second (code 4) gets any error. The request runs on the IO scheduler,
            // and both callbacks run on the main thread.
            ApiFactory.getApi().getFeedbackConfig(appId, appKey, oaid)

                //订阅事件
                .subscribeOn(Schedulers.io())
                //观察者
                .observeOn(AndroidSchedulers.mainThread())
                //事件
                .subscribe(
                    ConnectRequestCallback(
                        15,
                        FeedbackConfigCallback(handler, requester)
                    ),
                    ConnectRequestCallback(
                        4,
                        FeedbackConfigCallback(handler)
                    )
                )
        }


    }


    /**
     * The lint suppression covers the hard-coded popup text.
     */
    @SuppressLint("SetTextI18n")
    fun showPopupWindow(anchorView: View) {
        // 创建一个PopupWindow对象
        val popupView =
            LayoutInflater.from(this).inflate(R.layout.ui_popup_layout, null)

        //设置点赞文本
        val countTextView: TextView = popupView.findViewById(R.id.text_add_count)
        // The count text is a fixed literal, not a computed value.
        countTextView.text = "1234567890";

        // The last argument, true, makes the popup focusable.
        val popupWindow = PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)

        // The popup's own size comes from measuring its view; the window only knows WRAP_CONTENT.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        // 获取anchorView的位置信息
        val location = IntArray(2)
        // Screen coordinates fit showAtLocation on the root view with NO_GRAVITY. The popup is
        // centred over the anchor and its bottom sits 100 px above the anchor's top. Example:
        // anchor at x=200, y=800, width 100, with a popup of 60×40, gives x = 200+50-30 = 220 and
        // y = 800-40-100 = 660.
        anchorView.getLocationOnScreen(location)

        // 将PopupWindow显示在anchorView的位置上方
        val x = location[0] + (anchorView.width / 2) - (popupView.measuredWidth / 2)
        val y = location[1] - popupView.measuredHeight - 100

        // 显示PopupWindow
        popupWindow.showAtLocation(anchorView.rootView, Gravity.NO_GRAVITY, x, y)

        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(null)
    }
}
