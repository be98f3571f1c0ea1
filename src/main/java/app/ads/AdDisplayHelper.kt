/*
 * Gathers static helpers for starting feed, interstitial and rewarded ads, appending tagged lines
 * to a size-capped log file, mapping reflection types and Kotlin classes to Java classes, and
 * running a suspend block in place. Each show method checks DeviceInfo.adsEnabled, asks AdLoader
 * for the configured AdItem, and stops unless the loader is enabled and the item's status is true.
 * It then registers a show object on the activity lifecycle, wires its listeners and starts the
 * load. logThrowable feeds writeLog, and both lock on this object, so entries from different
 * threads do not interleave.
 */
package app.ads

import adloader.AdLoader
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import api.ApiClient
import callback.LambdaCallback
import com.fentetix.common.ad.mergead.MedFeedShow
import com.fentetix.common.ad.mergead.MedInterstitialShow
import com.fentetix.common.ad.mergead.MedRewardShow
import com.fentetix.common.model.AdItem
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import app.ads2.AdController
import coroutine.CoroutineLauncher
import coroutine.FailureResult
import coroutine.ResultHolder
import device.DeviceInfo
import app.adapter.AdCallbackHandler
import holder.AdItemHolder
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.KClass
import ad.feed.AdCallbackAdapter
import ad.feed.ExpressRenderListener
import ad.feed.FeedAdLoadListener
import ad.feed.RewardAdListener
import listener.RewardInteractionListener
import log.AdLog
import marker.SuspendLambdaMarker
import app.util2.CoroutineScopeRef
import util.AdLogger
import util.DisplayUtil
import app.ads.listener.DispatchHandler

object AdDisplayHelper {

    /**
     * Folder that writeLog creates if needed and writes logFileName into.
     */
    @JvmField
    var logDir = ""
    /**
     * Text placed at the start of every written line; while ApiClient.isEmpty reports it empty,
     * writeLog writes nothing.
     */
    @JvmField
    var logTag = ""
    /**
     * Name of the log file inside logDir; writeLog is gated on it the same way as on logTag.
     */
    @JvmField
    var logFileName = ""

    /**
     * Unwraps generics to the declared class by recursing through rawType, so List<String> yields
     * List; any other Type kind throws IllegalArgumentException.
     */
    @JvmStatic
    fun getRawClass(type: Type): Class<*> {
        return when (type) {
            is Class<*> -> type
            is ParameterizedType -> getRawClass(type.rawType)
            else -> throw IllegalArgumentException("TODO")
        }
    }

    /**
     * Writes the whole stack trace of e as one entry; a null e still writes a line holding the tag
     * and an empty entry. Calling writeLog here re-enters the same monitor, which the JVM allows.
     */
    @JvmStatic
    @Synchronized
    fun logThrowable(e: Throwable?) {
        val items = ArrayList<String>()
        var stackTrace = ""
        if (e != null) {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            e.printStackTrace(pw)
            stackTrace = sw.toString()
        }
        items.add(stackTrace)
        writeLog(items)
    }


    /**
     * Builds one line as the tag followed by ", " and each entry, so tag T with entries a and b
     * gives "T, a, b" plus a newline.
     */
    @JvmStatic
    @Synchronized
    fun writeLog(logList: ArrayList<String>) {
        if (ApiClient.isEmpty(logFileName) || ApiClient.isEmpty(logTag)) {
            return
        }
        val sb = StringBuffer()
        sb.append(logTag)
        for (log in logList) {
            sb.append(", $log")
        }
        sb.append("\n")
        var fileWriter: FileWriter
        try {
            // Creates logDir first so that createNewFile below has a parent folder.
            var logFile = File(logDir)
            if (!logFile.exists()) {
                logFile.mkdirs()
            }
            logFile = File(logDir, logFileName)
            if (!logFile.exists()) {
                logFile.createNewFile()
            }
            // Append while the file stays within 50 KB, otherwise start it over
            fileWriter = if (logFile.length() + sb.length <= 1024 * 50) {
                FileWriter(logFile, true)
            } else {
                FileWriter(logFile, false)
            }
            // Any I/O failure is swallowed, so the entry is lost and the caller is not told; use
            // closes the writer either way.
            fileWriter.use {
                it.write(sb.toString())
                it.flush()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * True for primitives, their boxed classes and also String, so int, Integer and String all
     * pass while Object does not.
     */
    @JvmStatic
    fun isPrimitiveOrWrapper(clazz: Class<*>) = when {
        clazz.isPrimitive -> true
        clazz == String::class.java -> true
        clazz == Int::class.javaObjectType -> true
        clazz == Long::class.javaObjectType -> true
        clazz == Double::class.javaObjectType -> true
        clazz == Float::class.javaObjectType -> true
        clazz == Boolean::class.javaObjectType -> true
        clazz == Short::class.javaObjectType -> true
        clazz == Char::class.javaObjectType -> true
        clazz == Byte::class.javaObjectType -> true
        clazz == Void::class.javaObjectType -> true
        else -> false
    }

    /**
     * Same as the standard java property, so Int::class gives the primitive int class here.
     */
    @JvmStatic
    fun KClass<*>.toJavaClass(): Class<*> = java

    /**
     * Maps primitive classes to their boxed classes by name, so Int::class gives
     * java.lang.Integer; non-primitive classes come back unchanged.
     */
    @JvmStatic
    fun KClass<*>.toJavaObjectType(): Class<*> {
        val jClass = java
        if (jClass.isPrimitive) {
            return when (jClass.name) {
                "boolean" -> Boolean::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "short" -> Short::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "double" -> Double::class.javaObjectType
                "void" -> Void::class.javaObjectType
                else -> jClass
            }
        }
        return jClass
    }

    /**
     * With ads switched off the callback gets true at once; a missing item or a disabled loader or
     * item returns without calling it. Otherwise the callback becomes MedFeedShow's
     * exposeCallback.
     */
    @JvmStatic
    fun showFeedAd(activity: AppCompatActivity, fragmentLayout: FrameLayout, callback: (Boolean) -> Unit) {
        if (!DeviceInfo.adsEnabled) {
            callback.invoke(true)
            return
        }

        val adLoader = AdLoader(activity, "allFeed", LambdaCallback(6))
        val adItem = adLoader.adItem as AdItem?
            ?: return
        val status = adItem.status
        val adCodeId = adItem.ad_code_id
        if (!adLoader.enabled || !status) {
            return
        }
        val medFeedShow = MedFeedShow()
        medFeedShow.exposeCallback = callback
        activity.lifecycle.addObserver(medFeedShow)
        val adCallback = AdCallbackHandler(adLoader, 10)
        medFeedShow.context = activity
        medFeedShow.owner = activity
        medFeedShow.flContent = fragmentLayout
        medFeedShow.adCallback = adCallback
        AdLogger.log("MedFeedShow", "mediaId:" + adCodeId)
        // Clears the container so a new ad does not stack on views left from an earlier one.
        medFeedShow.flContent.removeAllViews()
        // Requests a single ad as wide as the screen in pixels, with a height of 0 passed as
        // given.
        val adSlot = AdSlot.Builder().setCodeId(adCodeId)
            .setImageAcceptedSize(DisplayUtil.getDisplayMetrics(medFeedShow.context).widthPixels, 0)
            .setAdCount(1)
            .build()
        val adManager: TTAdManager = TTAdSdk.getAdManager()
        // If createAdNative gives null, the safe call below starts no load.
        val adNative: TTAdNative? = adManager.createAdNative(medFeedShow.context)
        medFeedShow.adNative = adNative
        // Every listener is set on the show object before loadFeedAd, since the load reports back
        // through them.
        val loadListener = FeedAdLoadListener(medFeedShow)
        medFeedShow.expressListener = ExpressRenderListener(medFeedShow)
        medFeedShow.interactionListener = AdCallbackAdapter()
        adNative?.loadFeedAd(adSlot, loadListener)
    }

    /**
     * Takes no callback, so disabled ads or a missing item simply return. codeId is both the
     * AdLoader key and the key handed to showAd, while the item's ad_code_id goes to the show
     * object.
     */
    @JvmStatic
    fun showInterstitialAd(activity: AppCompatActivity, codeId: String) {
        if (!DeviceInfo.adsEnabled) {
            return
        }
        val adItemHolder = AdItemHolder()
        adItemHolder.adKey = codeId
        val adLoader = AdLoader(activity, codeId, adItemHolder)

        val adItem = adLoader.adItem as AdItem? ?: return
        val status = adItem.status
        val adCodeId = adItem.ad_code_id
        if (!adLoader.enabled || !status) {
            return
        }

        // Any exception from creating or showing the ad is printed and dropped, so it never
        // reaches the caller.
        try {
            val medInterstitialShow = MedInterstitialShow()
            medInterstitialShow.codeId = adCodeId
            activity.lifecycle.addObserver(medInterstitialShow)
            medInterstitialShow.showAd(activity, codeId, AdCallbackHandler(adLoader, 10))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Follows the feed flow: ads off gives callback(true), a missing or disabled item returns
     * silently, and otherwise the callback reaches AdLoader through DispatchHandler rather than
     * the show object.
     */
    @JvmStatic
    fun showRewardAd(activity: AppCompatActivity, callback: (Boolean) -> Unit) {
        if (!DeviceInfo.adsEnabled) {
            callback.invoke(true)
            return
        }
        val adLoader = AdLoader(activity, "reward", DispatchHandler(callback, 7))
        val adItem = adLoader.adItem as AdItem?
            ?: return
        val status = adItem.status
        val adCodeId = adItem.ad_code_id
        if (!adLoader.enabled || !status) {
            return
        }

        val medRewardShow = MedRewardShow()
        medRewardShow.codeId = adCodeId
        activity.lifecycle.addObserver(medRewardShow)
        val adController = AdController(adLoader, 9)
        medRewardShow.owner = activity
        medRewardShow.activity = activity
        medRewardShow.adCallback = adController
        val adSlot = AdSlot.Builder().setCodeId(adCodeId).setOrientation(1).build()
        val adManager: TTAdManager = TTAdSdk.getAdManager()
        val adNative: TTAdNative? = adManager.createAdNative(medRewardShow.activity)
        medRewardShow.adNative = adNative
        val loadListener = RewardAdListener(medRewardShow)
        medRewardShow.interactionListener = RewardInteractionListener(medRewardShow)
        // As in the feed path, a null adNative means no load is started.
        adNative?.loadRewardVideoAd(adSlot, loadListener)
    }

    // Runs the block in place; returns COROUTINE_SUSPENDED when it has not finished yet
    @JvmStatic
    fun CoroutineScopeRef.runUndispatched(
        receiver: CoroutineScopeRef,
        block: suspend CoroutineScopeRef.() -> Any?
    ): Any? {
        // Starts the block with this as its completion: unmarked lambdas go through
        // AdLog.startUnintercepted, marked ones are called directly as a two-argument function. A
        // throw becomes FailureResult(false, ex), so it travels on as a result.
        val result: Any? = try {
            if (block !is SuspendLambdaMarker) {
                AdLog.startUnintercepted(block, receiver, this)
            } else {
                @Suppress("UNCHECKED_CAST")
                (block as Function2<CoroutineScopeRef, CoroutineScopeRef, Any?>).invoke(receiver, this)
            }
        } catch (ex: Throwable) {
            FailureResult(
                false,
                ex
            )
        }
        // A suspended block has produced no value yet, so nothing is handed to tryComplete.
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        // The answer from tryComplete decides the return: COMPLETING_WAITING reads as suspended, a
        // FailureResult rethrows its cause, a ResultHolder yields its state, and anything else
        // comes back as is.
        val completion = tryComplete(result)
        return when {
            completion === CoroutineLauncher.COMPLETING_WAITING -> COROUTINE_SUSPENDED
            completion is FailureResult -> throw completion.cause
            else -> (completion as? ResultHolder)?.state ?: completion
        }
    }
}
