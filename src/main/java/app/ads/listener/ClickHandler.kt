package app.ads.listener

import android.view.View

import com.fentetix.common.base.AhfwBaseActivity
import com.fentetix.common.base.AhfwBaseHeadActivity
import com.fentetix.common.net.bean.Feedback
import com.fentetix.common.ui.WebBrowerActivity
import com.fentetix.common.ui.mine.FeedbackActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import toast.ToastHelper

import net.ellazo.ApiFactory

import app.monitor.OaidProvider

import oaid.OaidCallback

import device.DeviceInfo

import rx.CallbackAdapter

import app.ads2.AdController
import app.ads2.ActionDispatcher

/**
 * Kind 0 submits feedback from a FeedbackActivity. Kind 1 finishes an AhfwBaseHeadActivity, and
 * any other kind finishes a WebBrowerActivity.
 */
class ClickHandler(val activity: AhfwBaseActivity<*, *>, val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        if (kind == 0) {
            val feedbackActivity = activity as FeedbackActivity
            val content = feedbackActivity.getBinding().etEditText.text.toString()
            // Whitespace alone counts as empty; the content itself is sent as typed.
            if (content.trim().length == 0) {
                ToastHelper.show("\u8bf7\u586b\u5199\u53cd\u9988\u5185\u5bb9")
                return
            }
            val mobile = feedbackActivity.getBinding().etMobile.text.toString().trim()
            // The number is stored on the activity before it is checked, so an invalid value is
            // kept too.
            feedbackActivity.mobile = mobile
            if (mobile.length == 0) {
                ToastHelper.show("\u8bf7\u586b\u5199\u624b\u673a\u53f7")
                return
            }
            // Exactly 11 digits are required, e.g. "12345678901". Anything else falls through to
            // the toast at the end.
            if (mobile.length == 11 && Regex("\\d+").matches(mobile)) {
                val errorAction = ActionDispatcher(10)
                val controller = AdController(feedbackActivity, 2)
                val version = DeviceInfo.getClientVersion(feedbackActivity)
                val model = DeviceInfo.getDeviceModel(feedbackActivity)
                // wait for the OAID before building the request
                val latch = CountDownLatch(1)
                val oaidHolder = arrayOfNulls<String>(1)
                OaidProvider.fetch(feedbackActivity.applicationContext, OaidCallback(1, oaidHolder, latch))
                // await() blocks the calling thread until OaidCallback counts down, 2 s at most. On a
                // time-out or interrupt, flow continues with whatever the holder holds.
                try {
                    latch.await(2, TimeUnit.SECONDS)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                // If no OAID was set, an empty one is sent.
                val oaid = oaidHolder[0] ?: ""
                val feedback = Feedback(version, model, oaid, mobile, content)
                // cache() lets both result paths below share this one request.
                val single = ApiFactory.getApi().submitFeedback(feedback).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).cache()
                single.subscribe(RxConsumer(2, CallbackAdapter(controller)), RxConsumer(3, CallbackAdapter(errorAction, controller)))

                // The same request's results also go to ResultFunction kinds 0 and 1.
                single.subscribe(RxConsumer(0, ResultFunction(0)), RxConsumer(1, ResultFunction(1)))
                return
            }
            ToastHelper.show("\u8bf7\u8f93\u5165\u6709\u6548\u768411\u4f4d\u624b\u673a\u53f7")
        } else if (kind == 1) {
            (activity as AhfwBaseHeadActivity).finish()
        } else (activity as WebBrowerActivity).finish()
    }
}
