/*
 * Runs the login request as a coroutine body and then updates the login screen. It submits the
 * device details, phone, code and current OAID, blocks for the reply, and parses it as JSON. A
 * reply with code 200 stores userId and loginPhone, then fetches that user's VIP info and hands it
 * to ResultFunction 11. Last, on the main thread, it shows the reply's msg and, on success, opens
 * MainActivity and closes the login screen.
 */
package login

import android.content.Intent
import app.ads.listener.ResultFunction
import com.fentetix.common.model.Login
import com.google.gson.JsonObject
import com.symemex.dqztbz.ui.main.activity.LoginActivity
import com.symemex.dqztbz.ui.main.activity.MainActivity
import helper.PrefHelper
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.ellazo.ApiFactory
import network.ApiClient
import toast.ToastHelper

/**
 * The login request, run on Dispatchers.IO: submits phone and code, stores the user (userId,
 * loginPhone) and its VIP state (ResultFunction 11) on success and, on the main thread, shows the answer and leaves for MainActivity.
 */
class LoginRequestAction(
    private val deviceInfo: String,
    private val deviceId: String,
    private val packageName: String,
    private val phone: String,
    private val code: String,
    private val oaid: Ref.ObjectRef<String>,
    private val activity: LoginActivity,
    continuation: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any network or parse exception is printed and yields null. A null result counts as
        // failure and falls back to the default toast text.
        val result = try {
            val json = ApiFactory.getApi().submitLogin(Login(deviceInfo, deviceId, packageName, phone, code, oaid.element)).blockingGet()
            PrefHelper.gson().fromJson(json, JsonObject::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val ok = result?.get("code")?.asInt == 200
        if (ok) {
            PrefHelper.putInt("userId", result!!.getAsJsonObject("data").get("userId").asInt)
            PrefHelper.putString("loginPhone", phone)
            try {
                // A failed VIP lookup is only printed; the login still counts as successful.
                ResultFunction(11).invoke(ApiClient.getService().getVipInfo(PrefHelper.getUserId()).blockingGet())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        withContext(Dispatchers.Main) {
            ToastHelper.show(result?.get("msg")?.asString ?: "登录失败")
            if (ok) {
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            }
        }
    }
}
