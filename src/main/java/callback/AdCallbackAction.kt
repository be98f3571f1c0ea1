package callback

import android.app.Activity
import com.hjq.bar.TitleBar
import com.umeng.commonsdk.listener.OnGetOaidListener
import titlebar.LeftClickListener
import java.lang.ref.WeakReference

/**
 * [kind] 1: OAID listener handing the OAID to the (String) -> Unit held weakly by [target]; 2: title-bar back of
 * the [target] activity.
 */
class AdCallbackAction(val target: Any?, val kind: Int) : OnGetOaidListener, LeftClickListener {

    override fun onGetOaid(oaid: String?) {
        @Suppress("UNCHECKED_CAST")
        ((target as WeakReference<*>).get() as ((String) -> Unit)?)?.invoke(oaid ?: "")
    }

    override fun onLeftClick(bar: TitleBar?) {
        (target as Activity).finish()
    }
}
