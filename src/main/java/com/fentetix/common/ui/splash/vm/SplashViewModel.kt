package com.fentetix.common.ui.splash.vm

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The splash countdown: CountDownHelper(this) ticks [countdown] and sets [finished] at the end. */
class SplashViewModel : ViewModel() {
    @JvmField
    val countdown = MutableLiveData<Int>()

    @JvmField
    val finished = MutableLiveData<Boolean>()

    @JvmField
    var timer: CountDownTimer? = null

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }
}
