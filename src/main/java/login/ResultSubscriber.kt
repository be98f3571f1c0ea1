package login

import com.fentetix.common.model.ResultBean
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import toast.ToastHelper

/** Shows the backend's answer to an SMS-code request as a toast. */
class ResultSubscriber(@JvmField val kind: Int) : SingleObserver<ResultBean<String>> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(result: ResultBean<String>) {
        ToastHelper.show(result.msg)
    }

    override fun onError(e: Throwable) {
        ToastHelper.show("验证码发送失败")
    }
}
