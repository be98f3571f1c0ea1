/*
 * Handles clicks on the login screen and validates input before any network work starts. The SMS
 * and submit paths both need the agreement checkbox and an OAID, which is read from preferences
 * or, when none is cached, from a blocking lookup of up to 2 seconds. The SMS path sends its
 * request as an Rx Single that runs on the IO scheduler and delivers on the main thread, while the
 * submit path launches LoginRequestAction in the activity's lifecycleScope on Dispatchers.IO. A
 * failed check only shows a toast and leaves the screen unchanged.
 */
package app.ui

import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import net.ellazo.ApiFactory
import app.callback.OaidCallback
import com.fentetix.common.model.ResultBean
import com.fentetix.common.model.SmsCode
import com.symemex.dqztbz.ui.main.activity.LoginActivity
import device.DeviceInfo
import helper.PrefHelper
import app.monitor.OaidProvider
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import login.LoginRequestAction
import login.ResultSubscriber
import network.ApiResultHandler
import app.ui.timer.CountDownHelper
import toast.ToastHelper

/**
 * One listener serves several login-screen controls. kind 0 requests an SMS code, 1 submits phone
 * and code, 2 opens the privacy policy, 4 (the back arrow) does what system back does, and any
 * other value opens the user agreement.
 */
class LoginClickListener(@JvmField val activity: LoginActivity, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (this.kind) {
            0 -> {
                // The phone is trimmed first, so surrounding spaces do not count toward the 11
                // characters.
                val phone: String = activity.getBinding().phoneInput.text.toString().trim()
                // The phone must be exactly 11 characters, all digits: 12345678901 passes, while
                // 1234567890 or a number containing a dash gets the invalid-number toast.
                if (phone.length == 11) {
                    val pattern: Pattern = Pattern.compile("\\d+")
                    if (pattern.matcher(phone).matches()) {
                        // The checkbox is tested only after the number passes, so a bad number is
                        // reported before a missing agreement.
                        if (activity.getBinding().cbCheck.isChecked) {
                            // The button is disabled before the request goes out, so repeated taps
                            // cannot send it again.
                            activity.getBinding().getCodeButton.isEnabled = false
                            // Any running timer is cancelled before the new one replaces it, so
                            // two countdowns never run at once.
                            val countDownTimer: CountDownTimer? = this.activity.countDownTimer
                            if (countDownTimer != null) {
                                countDownTimer.cancel()
                            }
                            activity.countDownTimer = CountDownHelper(this.activity, 2).start()
                            val packageName: String = this.activity.packageName
                            val deviceId: String = DeviceInfo.getDeviceId(this.activity)
                            var oaid: String = PrefHelper.getString("OAID", "")
                            // Fall back to querying the OAID synchronously when none is cached
                            if (oaid.length == 0) {
                                // Blocks the calling thread until OaidCallback counts the latch
                                // down, 2 s at most. The OAID is then read from result[0]. If the
                                // wait times out or is interrupted, whatever result[0] holds is
                                // used, and an empty string if it holds nothing.
                                val latch = CountDownLatch(1)
                                val result = arrayOfNulls<String>(1)
                                OaidProvider.fetch(this.activity.applicationContext, OaidCallback(1, result, latch))
                                try {
                                    latch.await(2, TimeUnit.SECONDS)
                                } catch (e: InterruptedException) {
                                    e.printStackTrace()
                                }
                                oaid = result[0] ?: ""
                            }
                            // SmsCode takes the device id, package name, phone and OAID, in that
                            // order.
                            val code = SmsCode(deviceId, packageName, phone, oaid)
                            val single: Single<ResultBean<String>> = ApiFactory.getApi().sendSmsCode(code)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                            // ApiResultHandler wraps the Single together with the activity before
                            // subscribing, and the result goes to a ResultSubscriber created with
                            // 1.
                            ApiResultHandler.handle(single, activity)
                                .subscribe(ResultSubscriber(1))
                            return
                        }
                        // Reached only with a valid number and an unchecked box; the toast asks
                        // the user to accept the privacy policy and user agreement.
                        Toast.makeText(activity, "未勾选同意隐私协议和用户协议", Toast.LENGTH_SHORT).show()
                        return
                    }
                }
                // One toast covers both a wrong length and non-digit characters.
                Toast.makeText(activity, "请输入有效的11位手机号", Toast.LENGTH_SHORT).show()
            }
            1 -> {
                // Unlike kind 0, the submit path checks the agreement box before it looks at the
                // inputs.
                if (activity.getBinding().cbCheck.isChecked) {
                    val phone: String = activity.getBinding().phoneInput.text.toString().trim()
                    val code: String = activity.getBinding().codeInput.text.toString().trim()
                    // An empty phone or code gets its own message; the phone's length and digits
                    // are not checked on this path.
                    if (phone.length == 0 || code.length == 0) {
                        ToastHelper.show("手机号或验证码不能为空")
                    } else {
                        // The code must be exactly six digits: 123456 passes, while 12345 or
                        // 12a456 falls through to the format-error toast.
                        if (code.length == 6) {
                            val pattern: Pattern = Pattern.compile("\\d+")
                            if (pattern.matcher(code).matches()) {
                                // Any exception while gathering device data or launching the
                                // request is printed and swallowed, and no toast is shown.
                                try {
                                    val packageName: String = this.activity.packageName
                                    val deviceInfo: String = DeviceInfo.getDeviceInfo(this.activity)
                                    val deviceId: String = DeviceInfo.getDeviceId(this.activity)
                                    // The OAID is kept in a Ref.ObjectRef, and the holder itself,
                                    // not the string, is passed to LoginRequestAction.
                                    val oaid = Ref.ObjectRef<String>()
                                    oaid.element = PrefHelper.getString("OAID", "")
                                    // Fall back to querying the OAID synchronously when none is cached
                                    if (oaid.element.length == 0) {
                                        // Same bounded 2-second blocking lookup as on the SMS
                                        // path, falling back to an empty string when nothing
                                        // arrives.
                                        val latch = CountDownLatch(1)
                                        val result = arrayOfNulls<String>(1)
                                        OaidProvider.fetch(this.activity.applicationContext, OaidCallback(1, result, latch))
                                        try {
                                            latch.await(2, TimeUnit.SECONDS)
                                        } catch (e: InterruptedException) {
                                            e.printStackTrace()
                                        }
                                        oaid.element = result[0] ?: ""
                                    }
                                    // The request runs on Dispatchers.IO inside the activity's
                                    // lifecycleScope, so it is cancelled if the activity is
                                    // destroyed first.
                                    this.activity.lifecycleScope.launch(
                                        Dispatchers.IO,
                                        block = LoginRequestAction(
                                            deviceInfo,
                                            deviceId,
                                            packageName,
                                            phone,
                                            code,
                                            oaid,
                                            this.activity,
                                            null,
                                            1
                                        )
                                    )
                                    return
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    return
                                }
                            }
                        }
                        Toast.makeText(activity, "验证码格式错误", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    ToastHelper.show("请先勾选隐私协议和用户协议")
                }
            }
            2 -> {
                this.activity.openAgreementPage("privacy_policy")
            }
            // Goes through the dispatcher, so registered back callbacks run just as they do for a
            // system back press.
            4 -> this.activity.onBackPressedDispatcher.onBackPressed()
            else -> {
                this.activity.openAgreementPage("user_agreement")
            }
        }
    }
}
