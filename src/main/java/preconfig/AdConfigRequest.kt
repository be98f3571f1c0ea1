/*
 * Builds the ad-config call for an ApiService. The request runs on the IO scheduler and results
 * arrive on the Android main thread. Success goes to an AdConfigCallback in mode 0 and errors to
 * one in mode 1, each wrapped in a ConnectRequestCallback. The returned Disposable lets the caller
 * cancel the subscription.
 */
package preconfig

import app.ads.listener.ConnectRequestCallback
import config.ConnectContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import net.ellazo.ApiService
import startup.CallbackFailedValidate

class AdConfigRequest(
    private val packageName: String,
    private val channel: String,
    private val version: String,
    private val oaid: Ref.ObjectRef<String>,
    private val vpn: Ref.ObjectRef<String>,
    private val blackCheck: Ref.ObjectRef<String>,
    private val userId: String,
    private val activity: ConnectContext,
    private val callback: CallbackFailedValidate
) : (ApiService) -> Disposable {
    /**
     * The Ref holders are read when invoke runs, not when this object is built, so values placed
     * in them after construction are still sent.
     */
    override fun invoke(api: ApiService): Disposable {
        return api.getAdConfig(
            packageName, channel, version,
            oaid.element, "",
            vpn.element, blackCheck.element, userId
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ConnectRequestCallback(10, AdConfigCallback(activity, callback, 0)),
                ConnectRequestCallback(
                    11,
                    AdConfigCallback(activity, callback, 1)
                )
            )
    }
}
