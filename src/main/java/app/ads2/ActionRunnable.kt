/*
 * Wraps many small, unrelated jobs in one Runnable: the integer action, fixed at construction,
 * picks the branch run() executes against the mutable target object. Callers must pair each action
 * code with a target of the matching type, because run() casts target without checking. A wrong
 * pair throws ClassCastException when the branch starts, except where the cast sits inside a try.
 * The secondary constructor always uses action 2 and wraps an Activity in an f instance. The
 * public restoreBar, refresh and detach methods work on that same f target outside run(). detach
 * clears target, so afterwards action 2 does nothing and those methods return early.
 */
package app.ads2

import agent.AgentConfig
import agent.AnalyticsAgent
import agent.ExitCallback
import agent.SessionStore
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.Toast
import apm.ApmConfig
import app.cache.CacheEntry
import click.ClickThrottle
import com.alipay.sdk.app.PayResultActivity
import com.amap.api.services.core.AMapException
import com.baidu.oauth.sdkbqt.view.WebViewActivity
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.symemex.dqztbz.ui.main.activity.SkinSettingsActivity
import com.gyf.immersionbar.OSUtils
import com.gyf.immersionbar.f
import concurrent.Task
import concurrent.TaskRunner
import config.SwitchUtil
import database.DbExecutor
import database.DbManager
import database.DbPaths
import database.DbProcessRequest
import database.DbSyncTask
import dispatch.MessageDispatcher
import app.ads.AdDisplayHelper
import java.io.File
import java.lang.ref.ReferenceQueue
import java.util.logging.Level
import java.util.logging.Logger
import jobs.DbTaskAction
import lifecycle.AppStateListener
import lifecycle.AppStateMonitor
import lifecycle.FileUtils
import lifecycle.ReferenceCleaner
import logging.TaskLog
import mediation.BannerAdapter
import mediation.DrawAdAdapter
import mediation.FeedVideoAdapter
import mediation.FullVideoAdapter
import mediation.InterstitialAdapter
import mediation.NativeAdAdapter
import mediation.RewardVideoAdapter
import mediation.SplashAdapter
import net.HttpClient
import org.json.JSONException
import org.json.JSONObject
import packet.PacketKey
import pay.PayActivityHelper
import trace.DebugLog
import vms.IdentifierTracker
import web.WebReloadTask
import work.BiddingAd
import work.DirectoryScanTask

/**
 * 通过 action 变量区分不同任务的 Runnable。
 */
class ActionRunnable(@JvmField var target: Any?, @JvmField val action: Int) : Runnable {

    // 用 activity 创建 immersionbar 的 f 实例并存入 target
    constructor(activity: Activity?) : this(null, 2) {
        // The primary constructor has just set target to null, so the second check always holds
        // here. A null activity leaves target null, and every later action-2 path then returns
        // without doing anything.
        if (activity != null && target == null) {
            val immersionData = f(activity)
            this.target = immersionData
        }
    }

    fun resetState() {
        val keyboardHelper = target as f?
        if (keyboardHelper != null) {
            if (keyboardHelper.l) {
                val keyboardListener = keyboardHelper.h!!
            }
        }
    }


    /**
     * Calls j() first, then picks between c() and d(). d() is chosen only on EMUI 3.x when l is
     * true, f is false and h.i is true; every other combination falls through to c().
     */
    fun restoreBar() {
        val keyboardHelper = target as f?
        if (keyboardHelper != null) {
            keyboardHelper.j()
            if (!OSUtils.isEMUI3_x()) {
                // 非 EMUI3.x 系统
                keyboardHelper.c()
            } else {
                // EMUI3.x 系统
                if (keyboardHelper.l) {
                    if (!keyboardHelper.f && keyboardHelper.h.i) {
                        keyboardHelper.d()
                    } else {
                        keyboardHelper.c()
                    }
                } else {
                    keyboardHelper.c()
                }
            }
            resetState()
        }
    }

    /**
     * When a is set, removes this f from the shared list held in com.gyf.immersionbar.c_2.a.a.
     * When g is true and the parent e exists, calls g() on the parent unless the parent's h.l
     * equals 4. Afterwards l is cleared and target is dropped.
     */
    fun detach() {
        val keyboardHelper = target as f?
        if (keyboardHelper != null) {
            if (keyboardHelper.a != null) {
                val configValue = com.gyf.immersionbar.d.d
                val helperList = com.gyf.immersionbar.c_2.a.a
                if (helperList != null) {
                    helperList.remove(keyboardHelper)
                }
                val observerValue = com.gyf.immersionbar.h_2.a
                val observer = com.gyf.immersionbar.g_2.a
                keyboardHelper.h!!
                observer!!
            }
            if (keyboardHelper.g) {
                val parentBar = keyboardHelper.e
                if (parentBar != null) {
                    val keyboardListener = parentBar.h!!
                    if (keyboardListener.l != 4) {
                        parentBar.g()
                    }
                }
            }
            // These two steps come last, so a second detach() call finds target null and does
            // nothing. restoreBar and refresh also return early after this.
            keyboardHelper.l = false
            target = null
        }
    }

    /**
     * Mirrors the EMUI branch of restoreBar but reads h.j instead of h.i. On EMUI 3.x with h.j
     * set, it calls d() and returns; otherwise it calls g() unless h.l is 4. Nothing past j()
     * happens when f is true, l is false or h is null.
     */
    fun refresh() {
        val keyboardHelper = target as f?
        if (keyboardHelper != null) {
            keyboardHelper.j()
            if (!keyboardHelper.f) {
                if (keyboardHelper.l) {
                    if (keyboardHelper.h != null) {
                        if (OSUtils.isEMUI3_x() && keyboardHelper.h.j) {
                            keyboardHelper.d()
                            return
                        }
                        if (keyboardHelper.h.l != 4) {
                            keyboardHelper.g()
                        }
                    }
                }
            }
        }
    }

    /**
     * Codes 0 to 28 each have their own branch. Any other value, including a negative one, falls
     * to the else branch, which treats target as an UploadController.
     */
    override fun run() {
        when (action) {
            0 -> {
                val container = target as MapContainer
                // Removes the info view from the container, then clears the callbacks of its
                // background and of the container's backgroundDrawable, so neither drawable keeps
                // a reference to the discarded view. Any exception raised after the cast is
                // printed and swallowed.
                try {
                    val infoView = container.infoView
                    if (infoView != null) {
                        infoView.clearFocus()
                        container.removeView(container.infoView)
                        val background: Drawable? = container.infoView.background
                        if (background != null) {
                            background.callback = null
                        }
                        val backgroundDrawable: Drawable? = container.backgroundDrawable
                        if (backgroundDrawable != null) {
                            backgroundDrawable.callback = null
                        }
                        container.infoView = null
                        if (LogConfig.debug) {
                            val simpleName = ActionRunnable::class.java.simpleName
                            val currentView = container.infoView
                            MapLog.log(
                                111, simpleName, "hideInfoWindow finish  infoView visible",
                                if (currentView == null) "null" else currentView.visibility
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                val requestManager = target as com.bumptech.glide.m_2
                requestManager.c.e(requestManager)
            }
            2 -> {
                // 显式检查 Activity 是否为 null
                val immersionData = target as f?
                if (immersionData != null && immersionData.getActivity() != null) {
                    val activity = immersionData.getActivity()
                    com.gyf.immersionbar.a_2(activity)
                }
            }
            3 -> {
                val loader = target as DrawAdAdapter
                // Renders only when both the draw ad and the Context behind contextRef still
                // exist. If the reference has been cleared, the branch does nothing and no render
                // success is reported. The reported size is the container's width and height at
                // the moment this runs.
                loader.drawAd?.let { drawAd ->
                    (loader.contextRef.get() as Context?)?.let { context ->
                        loader.drawView = drawAd.getDrawView(context)
                        loader.notifyRenderSuccess(loader.container.width, loader.container.height)
                    }
                }
            }
            4 -> {
                val bannerAdapter = target as BannerAdapter
                bannerAdapter.release()
            }
            5 -> {
                val feedVideoAdapter = target as FeedVideoAdapter
                feedVideoAdapter.release()
            }
            6 -> {
                val nativeAdAdapter = target as NativeAdAdapter
                // The listener is cleared before the ad reference is dropped, so the ad object no
                // longer holds this adapter's listener. Actions 7, 9 and 10 follow the same
                // two-step order for their own ad types.
                nativeAdAdapter.nativeAd?.setVideoPlayListener(null)
                nativeAdAdapter.nativeAd = null
            }
            7 -> {
                val fullVideoAdapter = target as FullVideoAdapter
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                if (fullVideoAdapter.fullScreenVideoAd != null) {
                    fullVideoAdapter.fullScreenVideoAd?.setFullScreenVideoAdInteractionListener(null)
                    fullVideoAdapter.fullScreenVideoAd = null
                }
            }
            8 -> {
                val splashAdapter = target as SplashAdapter
                splashAdapter.release()
            }
            9 -> {
                val interstitialAdapter = target as InterstitialAdapter
                interstitialAdapter.interstitialAd?.setAdInteractionListener(null)
                interstitialAdapter.interstitialAd = null
            }
            10 -> {
                val rewardVideoAdapter = target as RewardVideoAdapter
                rewardVideoAdapter.rewardVideoAd?.setRewardAdInteractionListener(null)
                rewardVideoAdapter.rewardVideoAd = null
            }
            11 -> {
                val alipay = target as PayResultActivity
                alipay.finish()
            }
            12 -> {
                val uploadData = target as JSONObject
                // Prepares the APM configuration, tags the payload with upload_scene set to
                // direct, then posts the payload. A JSONException from put is only logged, so the
                // payload is still posted without the tag.
                ApmConfig.instance.prepare()
                try {
                    uploadData.put("upload_scene", "direct")
                } catch (e: JSONException) {
                    com.bytedance.sdk.component.utils.k_2.zw(e)
                }
                HttpClient.post("https://apmplus.volces.com/apm/collect/crash", uploadData.toString(), true)
            }
            13 -> {
                // All twelve counters are summed so that nothing is written while every counter is
                // 0. For example, one oaid request plus one oaid success gives 2, which triggers a
                // write and the reset below.
                val count = IdentifierTracker.oaidRequestCount + IdentifierTracker.oaidSuccessCount +
                        IdentifierTracker.oaidFailureCount +
                        IdentifierTracker.oaidEmptyCount +
                        IdentifierTracker.vaidRequestCount + IdentifierTracker.vaidSuccessCount +
                        IdentifierTracker.vaidFailureCount + IdentifierTracker.vaidEmptyCount +
                        IdentifierTracker.aaidRequestCount + IdentifierTracker.aaidSuccessCount +
                        IdentifierTracker.aaidFailureCount + IdentifierTracker.aaidEmptyCount
                if (count > 0) {
                    // bulkInsert takes an array, so the single row is wrapped in a one-element
                    // array. The row holds one value per identifier kind, each built by buildStats
                    // from that kind's request, success, failure and empty counts.
                    val values = ContentValues()
                    val vArray = arrayOf(values)

                    values.put(
                        "oaid", IdentifierTracker.buildStats(
                            target as IdentifierTracker,
                            IdentifierTracker.oaidRequestCount,
                            IdentifierTracker.oaidSuccessCount,
                            IdentifierTracker.oaidFailureCount,
                            IdentifierTracker.oaidEmptyCount
                        )
                    )
                    values.put(
                        "vaid", IdentifierTracker.buildStats(
                            target as IdentifierTracker,
                            IdentifierTracker.vaidRequestCount,
                            IdentifierTracker.vaidSuccessCount,
                            IdentifierTracker.vaidFailureCount,
                            IdentifierTracker.vaidEmptyCount
                        )
                    )
                    values.put(
                        "aaid", IdentifierTracker.buildStats(
                            target as IdentifierTracker,
                            IdentifierTracker.aaidRequestCount,
                            IdentifierTracker.aaidSuccessCount,
                            IdentifierTracker.aaidFailureCount,
                            IdentifierTracker.aaidEmptyCount
                        )
                    )
                    // database must be set before this action runs. The !! throws otherwise,
                    // before the insert and before any counter is reset.
                    val database = IdentifierTracker.database!!
                    val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                    if (uri != null){
                        // An insert failure is logged and swallowed. The counters below are
                        // therefore reset even when nothing was stored.
                        try {
                            val insert = database.context.contentResolver
                                .bulkInsert(uri, vArray)
                            Log.d("VMS_SDK_DB", "insert:$insert")
                        } catch (e: Exception) {
                            Log.e("VMS_SDK_DB", "return insert is error")
                        }
                    }
                    // 上报后清零所有计数
                    IdentifierTracker.aaidSuccessCount = 0
                    IdentifierTracker.aaidRequestCount = 0
                    IdentifierTracker.vaidSuccessCount = 0
                    IdentifierTracker.vaidRequestCount = 0
                    IdentifierTracker.oaidSuccessCount = 0
                    IdentifierTracker.oaidRequestCount = 0
                    IdentifierTracker.aaidEmptyCount = 0
                    IdentifierTracker.aaidFailureCount = 0
                    IdentifierTracker.vaidEmptyCount = 0
                    IdentifierTracker.vaidFailureCount = 0
                    IdentifierTracker.oaidEmptyCount = 0
                    IdentifierTracker.oaidFailureCount = 0
                }
            }
            14 -> {
                val unionPay = target as PayActivityHelper
                unionPay.activity.finish()
            }
            15 -> {
                val view = target as View
                view.isEnabled = true
            }
            16 -> {
                val reloadTask = target as WebReloadTask
                // The error view is set to INVISIBLE, which keeps its layout space, before
                // reload() is called. It therefore stays hidden while the page loads again.
                reloadTask.errorView.visibility = View.INVISIBLE
                (reloadTask.activity as WebViewActivity).c.reload()
            }
            17 -> {
                val clickThrottle = target as ClickThrottle
                clickThrottle.enabled = false
            }
            18 -> {
                // This is the worker loop. Under the runner's monitor, it increments runCount and
                // takes the first task. Tasks then run one after another outside the lock. The
                // thread is renamed to each task's name while that task runs, and the original
                // name is restored in finally.
                val queue = target as TaskRunner
                var task: Task?
                synchronized(queue) {
                    queue.runCount++
                    task = queue.awaitNextTask()
                }
                if (task != null) {
                    val currentThread = java.lang.Thread.currentThread()
                    val oldName = currentThread.name
                    try {
                        while (true) {
                            val work = task!!
                            try {
                                currentThread.name = work.name
                                val logger: Logger = (target as TaskRunner).logger
                                val taskQueue = work.queue!!
                                // Elapsed time is measured only when FINE logging is enabled.
                                // Otherwise startNs is -1 and only the logging branches, which are
                                // skipped, would read it.
                                val loggable = logger.isLoggable(Level.FINE)
                                val startNs: Long
                                if (loggable) {
                                    startNs = System.nanoTime()
                                    TaskLog.log(logger, work, taskQueue, "starting")
                                } else {
                                    startNs = -1L
                                }
                                // runOnce returns a delay in nanoseconds that is passed to
                                // afterRun. If runOnce throws, the failure is logged with the
                                // elapsed time and the throwable is rethrown to the outer catch.
                                val waitNanos: Long = try {
                                    work.runOnce()
                                } catch (e: Throwable) {
                                    if (loggable) {
                                        TaskLog.log(
                                            logger,
                                            work,
                                            taskQueue,
                                            "failed a run in " + TaskLog.formatDuration(System.nanoTime() - startNs)
                                        )
                                    }
                                    throw e
                                }
                                if (loggable) {
                                    TaskLog.log(
                                        logger,
                                        work,
                                        taskQueue,
                                        "finished run in " + TaskLog.formatDuration(System.nanoTime() - startNs)
                                    )
                                }
                                val runner = target as TaskRunner
                                // afterRun and taking the next task share one synchronized block.
                                // No other thread holding the runner's monitor can act between
                                // this task being reported done and the next one being claimed.
                                synchronized(runner) {
                                    TaskRunner.afterRun(runner, work, waitNanos, true)
                                    task = runner.awaitNextTask()
                                }
                            } catch (throwable: Throwable) {
                                // On failure, afterRun is still called, with -1 and false. An
                                // InterruptedException ends this worker after restoring the
                                // thread's interrupt flag. Any other throwable propagates out of
                                // run() once finally has restored the thread name.
                                val runner = target as TaskRunner
                                synchronized(runner) {
                                    TaskRunner.afterRun(runner, work, -1L, false)
                                }
                                if (throwable !is InterruptedException) {
                                    throw throwable
                                }
                                java.lang.Thread.currentThread().interrupt()
                                return
                            }
                            // The loop ends when awaitNextTask returns null; otherwise the next
                            // task runs on this same thread.
                            if (task == null) {
                                return
                            }
                        }
                    } finally {
                        currentThread.name = oldName
                    }
                }
            }
            19 -> {
                try {
                    // The cast sits inside the try. Any Exception here, including a
                    // ClassCastException from a wrong target, goes to AdDisplayHelper.logThrowable
                    // instead of being thrown.
                    DbSyncTask.process(target as DbSyncTask)
                } catch (e: Exception) {
                    AdDisplayHelper.logThrowable(e)
                }
            }
            20 -> {
                // The defaults show only when a key was never written: false, an empty URL, or 50
                // for transparency. A logged 50 therefore cannot tell a saved 50 apart from a
                // missing value.
                val prefs = target as SharedPreferences
                // 输出所有存储的值
                Log.i("SkinSettingsActivity", "保存后 - QQ皮肤启用：${prefs.getBoolean("qq_skin_enabled", false)}")
                Log.i("SkinSettingsActivity", "保存后 - QQ皮肤URL：${prefs.getString("qq_skin_url", "")}")
                Log.i("SkinSettingsActivity", "保存后 - QQ皮肤透明度：${prefs.getInt("qq_skin_transparency", 50)}")
                Log.i("SkinSettingsActivity", "保存后 - 微信皮肤启用：${prefs.getBoolean("wechat_skin_enabled", false)}")
                Log.i("SkinSettingsActivity", "保存后 - 微信皮肤URL：${prefs.getString("wechat_skin_url", "")}")
                Log.i("SkinSettingsActivity", "保存后 - 微信皮肤透明度：${prefs.getInt("wechat_skin_transparency", 50)}")
            }
            21 -> {
                val context = target as SkinSettingsActivity
                Toast.makeText(context, "皮肤设置完成", Toast.LENGTH_SHORT).show()
            }
            22 -> {
                val winningNotice = target as BiddingAd
                // cpm is converted with toInt(). For a floating-point cpm the fraction is dropped,
                // so 12.9 is sent as 12.
                winningNotice.ad.sendWinNotification(winningNotice.cpm.toInt())
            }
            23 -> {
                val activity = target as Activity
                activity.finish()
            }
            24 -> {  // 系统进入后台逻辑
                val monitor = target as AppStateMonitor
                // Only a monitor that is both started and in the foreground switches to
                // background. The flag is cleared first, so running this action again logs still
                // foreground and sends nothing.
                if (monitor.foreground && monitor.started) {
                    // 从前台切换至后台
                    monitor.foreground = false
                    DebugLog.log("MobclickRT", "--->>> went background.")

                    // Each listener is cast to AnalyticsAgent, which throws if a listener of
                    // another type is registered. The send decision does not depend on the
                    // listener, so with n listeners the check runs n times. The hasPending check
                    // skips the send while message 8210 is reported pending.
                    for (i in 0 until monitor.listeners.size) {
                        monitor.listeners.get(i) as AppStateListener as AnalyticsAgent
                        DebugLog.log("MobclickRT", "--->>> onIntoBackground triggered.")
                        val agentKey = AgentConfig.key
                        // The initialized flag is read under SwitchUtil.lock. When it is false,
                        // this listener pass logs nothing and sends nothing.
                        val initialized = synchronized(SwitchUtil.lock) {
                            SwitchUtil.initialized
                        }
                        if (initialized) {
                            if (SwitchUtil.isEnabled("header_ekv_send_on_exit")) {
                                // app退到后台的时候，触发数据发送
                                if (!MessageDispatcher.hasPending(8210)) {
                                    DebugLog.log("MobclickRT", "--->>> 退出时发送策略 被触发！")
                                    val appContext = AnalyticsAgent.appContext
                                    // The session is saved with the application context before the
                                    // exit message is dispatched with ExitCallback.instance.
                                    SessionStore.save(appContext)
                                    MessageDispatcher.send(appContext, 8210, ExitCallback.instance, null)
                                }
                            } else {
                                DebugLog.log("MobclickRT", "--->>> 退出发送策略: 云控控制字关闭。功能不生效")
                            }
                        }
                    }
                } else {
                    DebugLog.log("MobclickRT", "--->>> still foreground.")
                }
            }
            25 -> {
                // The current thread is set to background priority before the wrapped Runnable
                // runs. The setting is not undone after run() returns.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND)
                (target as java.lang.Runnable).run()
            }
            26 -> {
                val cleaner = target as ReferenceCleaner
                // 持续从引用队列取出已被回收的条目并处理
                while (true) {
                    try {
                        while (true) {
                            // remove() blocks until a reference is enqueued. Each reference is
                            // cast to CacheEntry, so the queue must only ever receive CacheEntry
                            // references. The loop ends only on interruption, which restores the
                            // interrupt flag and returns. An exception from handleStaleRef
                            // propagates out of run().
                            val ref = (cleaner.referenceQueue as ReferenceQueue<*>).remove() as CacheEntry
                            cleaner.handleStaleRef(ref)
                        }
                    } catch (e: InterruptedException) {
                        java.lang.Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            27 -> {
                DebugLog.log("MobclickRT", "--->>> call processDBToMain start.")
                // Looks up the DbManager for the request's source, then builds the root path with
                // DbPaths.suffix appended. Only when that path is an existing directory does it
                // queue a DirectoryScanTask on DbExecutor, with callback action 22 and task action
                // 21 on the same manager. Any exception means the scan is not started.
                val manager = DbManager.getInstance((target as DbProcessRequest).source)
                try {
                    val context = manager.context as Context
                    val path = FileUtils.getRootPath(context) + DbPaths.suffix
                    val caller = DbCallbackAction(manager, 22)
                    val task = DbTaskAction(manager, 21)
                    val targetDir = File(path)
                    if (targetDir.exists() && targetDir.isDirectory) {
                        DbExecutor.executor.execute(DirectoryScanTask(targetDir, caller, task))
                    }
                } catch (e: Exception) {

                }
            }
            28 -> {
                val searchTask = target as NearbySearchTask
                val handler: Handler? = searchTask.handler
                // handler must not be null. obtainMessage goes through !!, so a null handler
                // throws here, before the try and before any message is sent.
                val message: Message = handler!!.obtainMessage()
                message.arg1 = 8
                message.obj = searchTask.query
                // what is 1000 when clearUserInfo returns normally, and the AMapException error
                // code otherwise, with the error also recorded. finally sends the message in both
                // cases, with arg1 and the query already filled in.
                try {
                    NearbySearchTask.clearUserInfo(searchTask)
                    message.what = 1000
                } catch (e: AMapException) {
                    message.what = e.getErrorCode()
                    ErrorRecorder.record("NearbySearch", "clearUserInfoAsyn", e)
                } finally {
                    handler?.sendMessage(message)
                }
            }
            else -> {
                // The cast and every step after it sit inside a catch of Throwable, so any
                // failure, including a wrong target type, goes to ExceptionLogger. With a session
                // and a buffer present, the records reference is taken before flush(true) runs on
                // a pending buffer, and is then passed to PacketKey.process.
                try {
                    val controller = target as UploadController
                    if (controller.session != null) {
                        val buffer = controller.buffer
                        if (buffer != null) {
                            val pktList = buffer.records
                            if (buffer.pending) {
                                buffer.flush(true);
                            }
                            PacketKey.process(pktList);
                        }
                    }
                } catch (e: Throwable) {
                    ExceptionLogger.log("cl", "upwr", e)
                }
            }
        }
    }
}
