package app.splash

import android.text.Annotation
import android.text.style.ClickableSpan
import android.view.View
import com.fentetix.common.ui.splash.AhfwSplashActivity

/** A link in the privacy dialog text: opens the page its annotation names. */
class PrivacyLinkSpan(val annotation: Annotation, val activity: AhfwSplashActivity<*, *>) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.openPolicyPage(annotation.value)
    }
}
