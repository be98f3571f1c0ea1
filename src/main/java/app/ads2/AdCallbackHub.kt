/*
 * Routes many unrelated listener interfaces through one class whose behavior depends on the
 * integer kind fixed at construction and on the object stored in target. Each callback casts
 * target to the type its kind expects and forwards the event to it: splash screens, native and
 * video ad bridges, a reward flow, asset loaders, HTTP calls that resume a coroutine, and a
 * thread-pool executor. The kind-only constructor builds the target itself, while the other
 * constructors take it from the caller. The constructor and the callbacks used must agree, since a
 * mismatch shows up only as a ClassCastException when the callback runs. The companion also
 * assembles byte packets and holds a lazily created shared hub.
 */
package app.ads2

import app.adapter.AdCallbackHandler as AdCallbackAction
import app.ads.AdDisplayHelper
import android.content.Context
import android.content.res.AssetManager
import android.util.SparseArray
import androidx.collection.ArrayMap
import com.fentetix.common.ui.mine.AdHelpStep2Activity
import com.fentetix.common.ui.splash.AhfwSplashActivity
import com.fentetix.common.ui.splash.fragment.SplashAdFragment
import com.alipay.sdk.app.PayTask
import com.amap.api.maps.IAMapWebView
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.k_2
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge
import com.symemex.dqztbz.ui.main.activity.KeyBoardSkinSettingsActivity
import com.hjq.bar.TitleBar
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.listeners.ADRewardListener
import com.qq.e.comm.util.AdError
import csj.TTAdInitializer
import event.AdEventListener
import errors.HttpErrorException
import exception.NullBodyException
import helper.AdLogger
import helper.PrefHelper
import http.HttpCall
import http.HttpResponse
import http.RequestTag
import http.RetrofitCallback
import kotlinx.coroutines.CancellableContinuation
import adload.AdLoadListener
import loader.AssetLoaderImpl
import loader.DataLoader
import loader.ErrorCallback
import loader.LoaderRequest
import loader.RateLimiter
import loader.ResultCallback
import log.AdLog
import mapping.TypeMapping
import adapter.gdt.GdtAdBridge
import nativead.AdErrorWrapper
import nativead.NativeAdCallbackBridge
import nativead.NativeAdItem
import nativead.RewardAdBridge
import nativead.VideoAdBridge
import org.json.JSONObject
import packet.PacketHeader
import random.SecureRandomHolder
import reward.RewardAction
import security.PacketKey
import adstate.AdStateListener
import app.util2.CommonUtils
import video.VideoAdListener
import java.io.UnsupportedEncodingException
import java.util.ArrayDeque
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class AdCallbackHub : AdLoadListener, AdStateListener, ResultCallback, ErrorCallback, AdEventListener, RetrofitCallback, NativeADMediaListener, ADRewardListener, NativeADUnifiedListener, VideoAdListener, NativeADEventListener, TTAdInitializer.Listener {

    /**
     * Selects the branch in onClose, onError, onFinish, onStart and toString, and in the Int
     * constructor decides which target is built; it cannot change after construction.
     */
    @JvmField
    val kind: Int

    /**
     * Object that every callback casts and delegates to; its expected type depends on kind, and
     * nothing checks it before the cast.
     */
    @JvmField
    var target: Any? = null

    /**
     * Wraps an existing target, so the caller must pass an object of the type that the callbacks
     * used for this kind cast to.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Sets kind 12 but leaves target null, unlike the Int constructor for the same kind, which
     * creates a JSONObject.
     */
    constructor(flag: Boolean) {
        this.kind = 12
    }

    constructor(context: Context, webView: IAMapWebView) {
        this.kind = 22
        // Both stats entries get wall-clock time from construction, and the second reading is
        // taken separately, so it can be slightly later than the first.
        val currentTimeMillis: Long = System.currentTimeMillis()
        val stats = AmapStatsHolder.stats
        stats.put("amap_3dmap_rendertime", currentTimeMillis)
        stats.put("amap_3dmap_launchtime", System.currentTimeMillis())
        // target becomes the wrapper built from the context and web view, not the web view itself.
        this.target = AmapWebViewWrapper(context, webView)
    }

    /**
     * Builds the target from kind alone: kinds 2, 5, 10, 12 and 17 each get a fresh container or
     * limiter, kind 23 leaves target null, and every other value, including the 0 used by
     * getInstance, gets a thread pool.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                target = ArrayDeque<Any>()
            }
            5 -> {
                target = RateLimiter(500L)
            }
            10 -> {
                target = ArrayList<Any>()
            }
            12 -> {
                target = JSONObject()
            }
            17 -> {
                target = ArrayMap<Any, Any>()
            }
            23 -> {
            }
            else -> {
                // Sizes the pool from the CPU count, so with 4 processors the core size is 4 and
                // the maximum 8, and threads above the core size time out after 10 idle seconds.
                val availableProcessors: Int = Runtime.getRuntime().availableProcessors()
                // The LinkedBlockingQueue has no capacity limit, so once the core threads are
                // busy, tasks wait in the queue and the pool does not grow past its core size.
                target = ThreadPoolExecutor(availableProcessors, availableProcessors * 2, 10L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>(), ThreadFactoryImpl(), ThreadPoolExecutor.AbortPolicy())
            }
        }
    }

    /**
     * Expects target to be an AssetManager and passes this hub to the loader as its second
     * argument.
     */
    override fun createLoader(request: LoaderRequest): DataLoader {
        return AssetLoaderImpl(target as AssetManager, this)
    }

    override fun dismissLoading2() {
        (target as PayTask).dismissLoading()
    }

    /**
     * Kind 3 ends the splash activity on close; every other kind treats target as the splash
     * fragment and moves on to its second splash ad, logging the close type either way.
     */
    override fun onClose(type: Int) {
        when (kind) {
            3 -> {
                val activity = target as AhfwSplashActivity<*, *>
                AdLogger.debug(activity.logTag, "seCloseType:$type")
                activity.finishSplash()
            }
            else -> {
                val fragment = target as SplashAdFragment
                AdLogger.info(fragment.TAG, "firstCloseType:$type")
                SplashAdFragment.showSecondSplashAd(fragment)
            }
        }
    }

    /**
     * Runs command on the pool in target; with a null target the command is dropped, and any
     * Throwable from execute, such as a rejection, is printed and not rethrown.
     */
    fun execute(command: Runnable) {
        val executor = target as ThreadPoolExecutor?
        if (executor != null) {
            try {
                executor.execute(command)
                return
            } catch (th: Throwable) {
                th.printStackTrace()
                return
            }
        }
    }

    /**
     * Ignores target and builds the fetcher straight from the given manager and path, with 1 as
     * the third argument.
     */
    override fun createDataFetcher(assetManager: AssetManager, assetPath: String): DataFetcher<*> {
        return k_2(assetManager, assetPath, 1)
    }

    /**
     * Both preferences are written before the ad is shown, so the reward flow starts with
     * motivateVideo true and onRewardArrived false; target must be the keyboard skin settings
     * activity.
     */
    override fun onAdComplete() {
        PrefHelper.putBoolean("motivateVideo", true)
        PrefHelper.putBoolean("onRewardArrived", false)
        AdDisplayHelper.showRewardAd(this.target as KeyBoardSkinSettingsActivity, RewardAction(this, 13))
    }

    /**
     * Synchronized on this hub, so scans of the mapping list never overlap; target must be an
     * ArrayList of TypeMapping items.
     */
    @Synchronized
    fun findAssignableTypes(childKey: Class<*>, parentKey: Class<*>): ArrayList<Class<*>> {
        val ret: ArrayList<Class<*>> = ArrayList()
        // The direct case wins: for childKey ArrayList and parentKey List, the result is just
        // List, and the mappings are not consulted.
        if (parentKey.isAssignableFrom(childKey)) {
            ret.add(parentKey)
            return ret
        }
        val mappings = target as ArrayList<*>
        for (item in mappings) {
            val mapping = item as TypeMapping
            // Each mapping whose fromClass accepts childKey and whose toClass fits parentKey adds
            // its toClass once, in mapping order; the contains check keeps duplicates out, and no
            // match gives an empty list.
            if (mapping.fromClass.isAssignableFrom(childKey) && parentKey.isAssignableFrom(mapping.toClass) && !ret.contains(mapping.toClass)) {
                ret.add(mapping.toClass)
            }
        }
        return ret
    }

    /**
     * Any exception is swallowed, including a failed cast of target and JSONObject.put rejecting a
     * value such as a NaN number, so the entry is simply not stored.
     */
    fun put(key: String, value: Any?) {
        try {
            (target as JSONObject).put(key, value)
        } catch (e: Exception) {
        }
    }

    /**
     * The title bar's left button only finishes the help activity held in target.
     */
    override fun onLeftClick(titleBar: TitleBar) {
        (target as AdHelpStep2Activity).finish()
    }

    /**
     * Kind 9: the ad SDK's init result goes on to the config fetch's handler that set this hub.
     */
    override fun onInitResult(code: Int) {
        (target as TTAdInitializer.Listener).onInitResult(code)
    }

    /**
     * A transport failure resumes the waiting coroutine with the throwable; target must be that
     * CancellableContinuation.
     */
    override fun onFailure(httpCall: HttpCall, t: Throwable) {
        (target as CancellableContinuation<Any?>).resumeWith(Result.failure(t))
    }

    /**
     * Forwards a click to the bridge's mediation ad as a SparseArray filled by putIntAndClass with
     * 1009; nothing is sent while mGMAd is null.
     */
    override fun onADClicked() {
        val bridge: MediationBaseAdBridge = target as GdtAdBridge
        if (bridge.mGMAd != null) {
            val input: SparseArray<Any?> = SparseArray<Any?>()
            CommonUtils.putIntAndClass(1009, input, -99999987, -99999985, Void::class.java)
            bridge.mGMAd.apply(input)
        }
    }

    override fun onADError(adError: AdError?) {
    }

    /**
     * Same pattern as onADClicked, with 1008 in place of 1009.
     */
    override fun onADExposed() {
        val bridge: MediationBaseAdBridge = target as GdtAdBridge
        if (bridge.mGMAd != null) {
            val input: SparseArray<Any?> = SparseArray<Any?>()
            CommonUtils.putIntAndClass(1008, input, -99999987, -99999985, Void::class.java)
            bridge.mGMAd.apply(input)
        }
    }

    /**
     * Wraps each loaded item in a NativeAdItem and hands the whole list to the bridge listener in
     * one SparseArray; a null list or listener sends nothing, while an empty list still sends an
     * empty one.
     */
    override fun onADLoaded(nativeADData: MutableList<NativeUnifiedADData>?) {
        AdLog.log("onADLoaded native list = $nativeADData list.size = ${nativeADData?.size ?: 0}")
        val bridge: NativeAdCallbackBridge = target as NativeAdCallbackBridge
        if (bridge.listener != null && nativeADData != null) {
            val info: SparseArray<Any?> = SparseArray<Any?>()
            val items: ArrayList<NativeAdItem> = ArrayList<NativeAdItem>(nativeADData.size)
            for (data: NativeUnifiedADData in nativeADData) {
                val adItem: NativeAdItem = NativeAdItem()
                adItem.flag = false
                // Each item gets its own AdCallbackAction bound to that item with kind 15, and
                // flag starts false.
                adItem.action = AdCallbackAction(adItem, 15)
                adItem.adData = data
                items.add(adItem)
            }
            info.put(50015, items)
            info.put(-99999987, 60000)
            info.put(-99999985, null)
            bridge.listener.apply(info)
        }
    }

    override fun onADStatusChanged() {
    }

    /**
     * Kind 3 only logs and leaves the activity as it is; the fragment path logs and moves straight
     * to the second splash ad, the same step it takes on close and finish.
     */
    override fun onError(msg: String) {
        when (kind) {
            3 -> {
                AdLogger.debug((target as AhfwSplashActivity<*, *>).logTag, "showAdError:$msg")
            }
            else -> {
                val fragment = target as SplashAdFragment
                AdLogger.info(fragment.TAG, "showFirstAdError:$msg")
                SplashAdFragment.showSecondSplashAd(fragment)
            }
        }
    }

    /**
     * In the fragment path, a finished first ad also leads to the second splash ad; kind 3 only
     * logs success.
     */
    override fun onFinish() {
        when (kind) {
            3 -> {
                AdLogger.debug((target as AhfwSplashActivity<*, *>).logTag, "showAdsuccess")
            }
            else -> {
                val fragment = target as SplashAdFragment
                AdLogger.info(fragment.TAG, "showFirstAdsuccess")
                SplashAdFragment.showSecondSplashAd(fragment)
            }
        }
    }

    /**
     * Delegates to the bridge's static notifyNoAd with the raw error, which may be null.
     */
    override fun onNoAD(adError: AdError?) {
        AdLog.log("onNoAD adError = $adError")
        NativeAdCallbackBridge.notifyNoAd(target as NativeAdCallbackBridge, adError)
    }

    /**
     * Builds the payload with putIntAndClass and 60007, then adds the reward map under 50010;
     * skipped when the bridge has no listener.
     */
    override fun onReward(map: Map<String?, Any?>?) {
        CommonUtils.logMap("onReward map = ", map)
        val bridge: RewardAdBridge = target as RewardAdBridge
        if (bridge.listener != null) {
            val info: SparseArray<Any?> = SparseArray<Any?>()
            CommonUtils.putIntAndClass(60007, info, -99999987, -99999985, Void::class.java)
            info.put(50010, map)
            bridge.listener.apply(info)
        }
    }

    /**
     * Only the fragment path changes the UI here, hiding its loading view once the ad starts.
     */
    override fun onStart() {
        when (kind) {
            3 -> {
                AdLogger.debug((target as AhfwSplashActivity<*, *>).logTag, "seAdstart")
            }
            else -> {
                val fragment = target as SplashAdFragment
                AdLogger.info(fragment.TAG, "AdFirststart")
                fragment.hideLoading()
            }
        }
    }

    /**
     * Unlike the other video callbacks, a click goes to the bridge's own notifyClicked rather than
     * through its listener.
     */
    override fun onVideoClicked() {
        AdLog.log("onVideoCompleted")
        (target as VideoAdBridge).notifyClicked()
    }

    /**
     * The video callbacks below share one pattern: build a SparseArray through putIntAndClass with
     * the code used in that method (60005 here, 60019 for pause, 60020 for resume, 60018 for
     * start) and pass it on only if the bridge has a listener.
     */
    override fun onVideoCompleted() {
        AdLog.log("onVideoCompleted")
        val bridge: VideoAdBridge = target as VideoAdBridge
        if (bridge.listener != null) {
            val value: SparseArray<Any?> = SparseArray<Any?>()
            CommonUtils.putIntAndClass(60005, value, -99999987, -99999985, Void::class.java)
            bridge.listener.apply(value)
        }
    }

    /**
     * Fills the two keys by hand with 60010 and Void::class.java, then adds the error wrapped in
     * AdErrorWrapper under 50006; a null adError is still wrapped.
     */
    override fun onVideoError(adError: AdError?) {
        AdLog.log("onVideoError adError = $adError")
        val bridge: VideoAdBridge = target as VideoAdBridge
        if (bridge.listener != null) {
            val info: SparseArray<Any?> = SparseArray<Any?>()
            info.put(-99999987, 60010)
            info.put(-99999985, Void::class.java)
            info.put(50006, AdErrorWrapper(adError))
            bridge.listener.apply(info)
        }
    }

    /**
     * Init, loaded, loading, ready and stop video events are not forwarded anywhere.
     */
    override fun onVideoInit() {
    }

    override fun onVideoLoaded(videoDuration: Int) {
    }

    override fun onVideoLoading() {
    }

    override fun onVideoPause() {
        AdLog.log("onVideoPause")
        val bridge: VideoAdBridge = target as VideoAdBridge
        if (bridge.listener != null) {
            val data: SparseArray<Any?> = SparseArray<Any?>()
            CommonUtils.putIntAndClass(60019, data, -99999987, -99999985, Void::class.java)
            bridge.listener.apply(data)
        }
    }

    override fun onVideoReady() {
    }

    override fun onVideoResume() {
        AdLog.log("onVideoResume")
        val bridge: VideoAdBridge = target as VideoAdBridge
        if (bridge.listener != null) {
            val info: SparseArray<Any?> = SparseArray<Any?>()
            CommonUtils.putIntAndClass(60020, info, -99999987, -99999985, Void::class.java)
            bridge.listener.apply(info)
        }
    }

    override fun onVideoStart() {
        AdLog.log("onVideoStart")
        val bridge: VideoAdBridge = target as VideoAdBridge
        if (bridge.listener != null) {
            val info: SparseArray<Any?> = SparseArray<Any?>()
            CommonUtils.putIntAndClass(60018, info, -99999987, -99999985, Void::class.java)
            bridge.listener.apply(info)
        }
    }

    override fun onVideoStop() {
    }

    /**
     * Kind 7 prints target in angle brackets, so a null target gives <null>; kind 17 prints the
     * header map; other kinds use the default Object form.
     */
    override fun toString(): String {
        return when (kind) {
            7 -> "<${target as String?}>"
            17 -> "HttpHeaders{mHeaders=${target as ArrayMap<*, *>?}}"
            else -> super.toString()
        }
    }

    /**
     * Completes the suspended call exactly once, with the body, a NullBodyException or an
     * HttpErrorException.
     */
    override fun onResponse(httpCall: HttpCall, httpResponse: HttpResponse) {
        val continuationHolder: CancellableContinuation<Any?> = target as CancellableContinuation<Any?>
        if (httpResponse.raw.isSuccessful) {
            val body: Any? = httpResponse.body
            // A successful response with no body still counts as a failure; the message names the
            // service and method from the request's RequestTag, and the !! throws if the request
            // has no such tag.
            if (body == null) {
                val tag: RequestTag = httpCall.request().tag(RequestTag::class.java)!!
                continuationHolder.resumeWith(Result.failure(NullBodyException("Response from " + tag.service.name + "." + tag.method.name + " was null but response body type was declared as non-null")))
                return
            }
            continuationHolder.resumeWith(Result.success(body))
            return
        }
        // Any unsuccessful status resumes with an HttpErrorException that wraps the whole
        // response.
        continuationHolder.resumeWith(Result.failure(HttpErrorException(httpResponse)))
    }

    companion object {

        /**
         * Volatile, so the double-checked locking in getInstance publishes a fully built hub to
         * other threads.
         */
        @Volatile
        @JvmField
        var instance: AdCallbackHub? = null

        /**
         * Joins twelve byte fields into one array and wraps it in a kind 21 hub; when the header
         * data holds n bytes, the result has 24 + n bytes: 1 version, 2 code, 8 timestamp, 2
         * random, 1 type, 1 flag, n data, 2 sequence, 2 random, 1 zero, 0 empty and 4 random.
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun buildPacket(code: String, timestamp: Long, header: PacketHeader, sequence: Short, key: PacketKey): AdCallbackHub {
            val versionBytes: ByteArray = byteArrayOf(1)
            // Keeps the low 8 bits of the first two chars; code must have at least two characters,
            // or indexing throws.
            val codeBytes: ByteArray = byteArrayOf((code[0].code and 255).toByte(), (code[1].code and 255).toByte())
            // Timestamp in little-endian byte order
            val timeBytes: ByteArray = byteArrayOf(
                timestamp.toInt().toByte(), (timestamp shr 8).toInt().toByte(), (timestamp shr 16).toInt().toByte(), (timestamp shr 24).toInt().toByte(),
                (timestamp shr 32).toInt().toByte(), (timestamp shr 40).toInt().toByte(), (timestamp shr 48).toInt().toByte(), (timestamp shr 56).toInt().toByte()
            )
            val randomBytes1: ByteArray = ByteArray(2)
            SecureRandomHolder.getRandom().nextBytes(randomBytes1)
            // update runs before type, flag and data are read, so the packet carries the refreshed
            // values; data is cloned, so later changes to the header leave the packet as built.
            header.update()
            val typeBytes: ByteArray = byteArrayOf(header.type)
            val flagBytes: ByteArray = byteArrayOf(header.flag)
            val dataBytes: ByteArray = header.data.clone()
            // The sequence is little-endian as well: 0x0102 becomes 0x02 followed by 0x01.
            val sequenceBytes: ByteArray = byteArrayOf(sequence.toByte(), (sequence.toInt() shr 8).toByte())
            val randomBytes2: ByteArray = ByteArray(2)
            SecureRandomHolder.getRandom().nextBytes(randomBytes2)
            val emptyBytes: ByteArray = ByteArray(0)
            val zeroBytes: ByteArray = byteArrayOf(0)
            val randomBytes3: ByteArray = ByteArray(4)
            SecureRandomHolder.getRandom().nextBytes(randomBytes3)
            val byteArrays: Array<ByteArray> = arrayOf(
                versionBytes, codeBytes, timeBytes, randomBytes1, typeBytes, flagBytes, dataBytes, sequenceBytes, randomBytes2, zeroBytes,
                emptyBytes, randomBytes3
            )
            // A first pass sums the part sizes, so the output is allocated only once.
            var size: Int = 0
            for (part: ByteArray in byteArrays) {
                size += part.size
            }
            var dst: ByteArray? = null
            var length: Int = 0
            for (part: ByteArray in byteArrays) {
                if (dst == null) {
                    // copyOf(size) copies the first part and also allocates the full zero-padded
                    // buffer, so each later part needs only an arraycopy at the running offset.
                    dst = part.copyOf(size)
                    length = part.size
                } else {
                    System.arraycopy(part, 0, dst, length, part.size)
                    length += part.size
                }
            }
            return AdCallbackHub(dst, 21)
        }

        /**
         * Lazily creates the shared hub with kind 0, which builds a thread pool; the second null
         * check inside the lock stops two racing callers from creating two hubs.
         */
        @JvmStatic
        fun getInstance(): AdCallbackHub? {
            if (instance == null) {
                synchronized(AdCallbackHub::class.java) {
                    if (instance == null) {
                        instance = AdCallbackHub(0)
                    }
                }
            }
            return instance
        }
    }
}
