package callback

import android.util.Log

/** Finish callback of an ad that only reports (kind 6: the feed ad): logs its start and finish. */
class LambdaCallback(val kind: Int) : FinishCallback {
    override fun onStart() {
        Log.d("ShowAdCommon", "ad $kind start")
    }

    override fun onFinish() {
        Log.d("ShowAdCommon", "ad $kind finish")
    }
}
