package app.ads.listener

import android.view.View
import com.fentetix.common.ui.mine.AboutUsActivity
import app.monitor.OaidProvider
import app.helper.SignatureUtils
import app.callback.OaidCallback
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class AboutInfoClickListener(
    private val activity : AboutUsActivity,
    private val buildType : String,
    private val channel : String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The info appears only on the click where the count exactly equals infoClickThreshold, so
        // clicks past that value don't refresh it.
        activity.nameClickCount++

        if (activity.nameClickCount == activity.infoClickThreshold) {
            // A null or empty hash list gives an empty signature.
            val sign = SignatureUtils.getSignatureHashes(activity, "SHA1")?.let {
                if (it.isNotEmpty()) it[0] else ""
            } ?: ""

            val countDownLatch = CountDownLatch(1)
            val oaidHolder = arrayOfNulls<String>(1)

            OaidProvider.fetch(
                activity.applicationContext, OaidCallback(1, oaidHolder, countDownLatch)
            )

            try {
                // This blocks the click handler, 2 s at most, until the callback counts the
                // latch down.
                countDownLatch.await(2, TimeUnit.SECONDS)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

            // If no value was stored, the OAID shows empty.
            val oaid = oaidHolder[0] ?: ""

            activity.binding.tvBuildType.text = buildType
            activity.binding.tvAppChannel.text = channel
            activity.binding.tvAppInfo.text = "$sign \n $oaid"
        }
    }
}
