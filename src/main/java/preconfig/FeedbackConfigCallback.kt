/*
 * Handles the feedback-config request for the contact-us screen. The one-argument constructor
 * builds the error handler, which passes the Throwable text to presenter.validate. The
 * two-argument constructor builds the response handler. On code 200 with data, the response
 * handler saves the service phone and, when it is non-empty, shows it in the tvFeedbackPhone view
 * of the presenter's ConnectUsActivity. Other responses go to validate with their message.
 */
package preconfig

import android.util.Log
import app.ads.listener.DispatchHandler
import com.fentetix.common.databinding.UiActivityConnectUsBinding
import com.fentetix.common.model.FeedbackConfigBean
import com.fentetix.common.model.ResultBean
import com.fentetix.common.ui.mine.ConnectUsActivity
import config.ConnectContext
import util.PrefHelper

/** Mode 0 reports a failed request, mode 1 handles the feedback config response. */
class FeedbackConfigCallback private constructor(
    private val mode: Int,
    private val presenter: DispatchHandler
) : (Any?) -> Unit {

    /**
     * The one-argument form selects mode 0, where the result must be a Throwable or the cast
     * fails.
     */
    constructor(presenter: DispatchHandler) : this(0, presenter)

    constructor(presenter: DispatchHandler, activity: ConnectContext) : this(1, presenter)

    override fun invoke(result: Any?) {
        when (mode) {
            0 -> presenter.validate((result as Throwable).toString())
            else -> {
                val res = result as ResultBean<*>?
                if (res != null && res.code == 200) {
                    val data = res.data as FeedbackConfigBean?
                    if (data != null) {
                        PrefHelper.putString("service_phone", data.servicePhone)
                        // The phone is saved even when it is empty, but then the label is left
                        // unchanged. presenter.target must be a ConnectUsActivity whose binding is
                        // a UiActivityConnectUsBinding, or these casts throw.
                        if (data.servicePhone.isNotEmpty()) {
                            ((presenter.target as ConnectUsActivity).getBinding() as UiActivityConnectUsBinding)
                                .tvFeedbackPhone.text = "客服电话：${data.servicePhone}"
                        }
                    }
                } else {
                    // A null response or null msg passes the text "null" to validate.
                    val msg = res?.msg.toString()
                    Log.i("PreConfigFactory", "请求失败: $msg")
                    presenter.validate(msg)
                }
            }
        }
    }
}
