/*
 * Implements many unrelated callback and helper interfaces in one class, where the integer type
 * chosen at construction picks the role an instance plays and target holds the object that role
 * works on. Each method casts target to the type its role expects, so a mismatch throws
 * ClassCastException. Roles cover the splash start-up flow, ad SDK listeners that forward events
 * as SparseArray parameter bundles, loader and fetcher factories, stream readers, connection-route
 * search, map coordinate bridging, a Retrofit-to-future bridge and a byte encoder. The companion
 * object runs a one-time start-up that registers API limits, starts a config-load thread and
 * applies JSON limit configs to shared registries.
 */
package app.adapter

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.SparseArray

import actions.ActivityAction

import adlog.AdLog

import api.ApiClient

import bits.BitWords

import com.fentetix.common.net.bean.StartEventLog
import com.fentetix.common.ui.mine.AboutUsActivity
import com.fentetix.common.ui.mine.FeedbackActivity
import com.fentetix.common.ui.splash.AhfwSplashActivity
import com.alipay.sdk.app.H5PayCallback
import com.amap.api.maps.AMapCallback
import com.amap.api.maps.model.LatLng
import com.bumptech.glide.load.data.o_2
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig
import com.hjq.bar.TitleBar
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.dfa.GDTAppDialogClickListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.comm.util.AdError

import connection.ConnectionFinder
import connection.ConnectOutcome
import connection.ConnectPlan
import connection.DefaultRouteSource
import connection.PooledConnection
import connection.RouteSource

import consumers.ResultConsumer

import device.DeviceInfo

import app.monitor.OaidProvider

import files.FileAcceptor

import gdt.BannerAdHolder
import gdt.GdtBannerAd
import gdt.GdtExpressAd
import adapter.gdt.GdtNativeAd

import imageheader.HeaderReader
import imageheader.StreamEndException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import app.callback.OaidCallback

import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.PassThroughLoader
import loader.ResourceUriLoader
import loader.UriFetcherFactory
import loader.UriModelLoader

import mainthread.MainHandler

import mapcore.ApiLimit
import mapcore.ApiLimitRegistry
import mapcore.ConfigLoadThread
import mapcore.ConfigValues
import mapcore.CoreLog
import mapcore.ErrorAction
import mapcore.JsRawValue
import mapcore.LimitConfig
import mapcore.LocationApiLimit
import mapcore.MapBridge
import mapcore.MapCallbackAdapter
import mapcore.MapRuntime
import mapcore.RouteRegistry
import mapcore.SearchLimitConfig
import mapcore.UrlMatcher

import mediation.GdtInitHelper
import mediation.NativeAdItem
import mediation.TaskRunnable

import messaging.MessageHandler

import io.reactivex.internal.observers.ConsumerSingleObserver as CallbackObserver

import org.json.JSONArray
import org.json.JSONObject

import app.util2.CommonUtils

import pay.PayResultModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import rpc.CallFuture

import storage.DbConfig
import storage.JsonStore

import titlebar.LeftClickListener

import app.toast.ToastHelper as ToastUtil

import util.LogUtil
import adloader.AdLoader
import adstate.AdStateListener
import callback.FinishCallback
import util.PrefHelper as SpUtil

/**
 * Shared callback implementation; [type] selects which role an instance plays for [target].
 */
class AdCallbackHandler : LeftClickListener, LoaderFactory, UriFetcherFactory, HeaderReader,
    Callback<Any?>, UnifiedBannerADListener, NativeADEventListener, H5PayCallback, ConnectionFinder,
    GDTAppDialogClickListener, FileAcceptor, UrlMatcher, AdStateListener {

    /**
     * Role selector fixed at construction; methods with a when on it branch per value, while the
     * others assume a single role whatever its value.
     */
    @JvmField
    val type: Int

    /**
     * Object the current role operates on; each method casts it to the type it expects, so it must
     * be set by a constructor or directly before any role method runs.
     */
    @JvmField
    var target: Any? = null

    constructor(type: Int) {
        this.type = type
    }

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * The no-argument form takes role 12 with a fresh empty ArrayList as target.
     */
    constructor() {
        type = 12
        target = ArrayList<Any>()
    }

    /**
     * The Context form takes role 0 and wraps the context in a ContextHolder.
     */
    constructor(context: Context) {
        type = 0
        target = ContextHolder(context)
    }

    private fun handleStatusChange() {
    }

    private fun handleAdError(error: AdError?) {
    }

    private fun handleLoadError(error: AdError?) {
    }

    private fun handleRenderError(error: AdError?) {
    }

    private fun handleClose() {
    }

    private fun handleShow() {
    }

    /**
     * Stores data, which must be a JSONArray, in the JsonStore held by target under a table name
     * derived from name. The DbConfig prefix is removed once, matched as a regular expression, and
     * every ".db" is dropped, so with a prefix of app_ the name app_user.db becomes user. An empty
     * or null name writes nothing, and every path returns true.
     */
    fun saveTable(data: Any?, name: String?): Boolean {
        if (TextUtils.isEmpty(name)) {
            return true
        }
        val prefix = DbConfig.prefix
        val table = (if (name!!.startsWith(prefix)) name.replaceFirst(Regex(prefix), "") else name).replace(".db", "")
        (target as JsonStore).putArray(table, data as JSONArray)
        return true
    }

    /**
     * Runs after SDK initialisation on the splash screen held in target: it loads the ad config,
     * reports a start event, then navigates based on code. Codes 1 and 2 count as success and 3 as
     * failure, while any other value leaves the screen as it is. The caller waits up to 2 seconds
     * while the device id is fetched.
     */
    fun onInitResult(code: Int) {
        val activity = target as AhfwSplashActivity<*, *>
        activity.loadAdConfig()
        val isBlack = SpUtil.getInt("isBlack", 0)
        val tag = activity.logTag
        LogUtil.d(tag, "isShowAllAd:" + activity.showAllAd)
        LogUtil.d(tag, "isShowFirstAd:" + activity.splashFirstEnabled)
        LogUtil.d(tag, "isShowSecondAd:" + activity.splashSecondEnabled)
        val application: Context = activity.application
        val action = ActivityAction(activity, 1)
        val onResult = ResultConsumer(10)
        val onError = ErrorAction(action, 18)
        val deviceCode = DeviceInfo.getDeviceCode(application)
        val channel = DeviceInfo.getAppChannel(application)
        // Blocks this thread until the fetch callback counts the latch down, 2 s at most.
        val latch = CountDownLatch(1)
        val ids = arrayOfNulls<String>(1)
        // The callback gets ids and latch so it can store the id in ids[0] and release the wait.
        OaidProvider.fetch(application.applicationContext, OaidCallback(1, ids, latch))
        try {
            latch.await(2, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        // If the wait times out or is interrupted, ids[0] may still be null and becomes "".
        val deviceId = ids[0] ?: ""
        val versionCode = DeviceInfo.getVersionCode(application).toString()
        val versionName = DeviceInfo.getVersionName(application)
        val eventLog = SpUtil.getString("log_event", "")
        // The start event carries device, channel and version details, the stored isBlack flag and
        // the last saved log_event text.
        val log = StartEventLog(deviceCode, channel, versionName, deviceId, versionCode, "start", "0", "", "0", "0", isBlack, eventLog, 2)
        // The upload runs on the io scheduler and its result arrives on the main thread, with
        // success going to ResultConsumer and errors to ErrorAction; the navigation below does not
        // wait for it.
        ApiClient.getService().uploadStartEvent(log).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallbackObserver(onResult, onError))
        if (code != 1 && code != 2) {
            if (code == 3) {
                LogUtil.d(tag, "初始化失败")
                ToastUtil.show("初始化失败，请连接网络")
                // navigated keeps the jump to the main screen from happening twice.
                if (!activity.navigated) {
                    activity.finishSplash()
                }
            }
        } else {
            LogUtil.d(tag, "${code}初始化成功")
            // A splash ad is shown only after code 1 when all ads are on and at least one splash
            // slot is enabled; code 2, or any of those flags off, goes straight to finishSplash.
            if (code == 1 && activity.showAllAd && (activity.splashFirstEnabled || activity.splashSecondEnabled)) {
                activity.showSplashAd("first")
            } else {
                activity.finishSplash()
            }
        }
    }

    /**
     * Role 5 builds a resource-uri loader over the Resources in target; every other role builds a
     * UriModelLoader around this instance, which implements UriFetcherFactory through
     * buildFetcher.
     */
    override fun buildLoader(registry: LoaderRegistry?): Loader {
        return when (type) {
            5 -> ResourceUriLoader(target as Resources, PassThroughLoader.instance)
            else -> UriModelLoader(this)
        }
    }

    fun println(value: Serializable?) {
        (target as PrintWriter).println(value)
    }

    /**
     * Retrofit success path: completes the CallFuture in target with the response, which includes
     * non-2xx responses since Retrofit delivers those here too.
     */
    override fun onResponse(call: Call<Any?>?, response: Response<Any?>?) {
        (target as CallFuture<Response<Any?>?>).complete(response)
    }

    /**
     * Tries connection plans from the DefaultRouteSource in target until one succeeds, the call is
     * canceled, or routes run out. A plan that is not ready does TCP and then, only if that
     * produced neither a follow-up plan nor a failure, the TLS step; a follow-up plan goes to the
     * front of deferredPlans and the loop retries at once. The first IOException is kept with
     * later ones attached as suppressed, and it is thrown once hasNext(null) reports no more
     * routes.
     */
    override fun find(): PooledConnection {
        var ioException: IOException? = null
        while (!(target as DefaultRouteSource).call.canceled) {
            try {
                val plan: ConnectPlan = (target as DefaultRouteSource).plan()
                if (!plan.isReady()) {
                    var result: ConnectOutcome = plan.connectTcp()
                    if (result.nextPlan == null && result.failure == null) {
                        result = plan.connectTlsEtc()
                    }
                    val nextPlan = result.nextPlan
                    val failure = result.failure
                    if (failure != null) {
                        throw failure
                    }
                    if (nextPlan != null) {
                        (target as DefaultRouteSource).deferredPlans.addFirst(nextPlan)
                        continue
                    }
                }
                return plan.handleSuccess()
            } catch (e: IOException) {
                if (ioException == null) {
                    ioException = e
                } else {
                    ioException.addSuppressed(e)
                }
                if (!(target as DefaultRouteSource).hasNext(null)) {
                    throw ioException!!
                }
            }
        }
        throw IOException("Canceled")
    }

    override fun matches(url: String?): Boolean {
        return false
    }

    /**
     * Reads two bytes big-endian: the first read is the high byte, so bytes 0x01 then 0x02 give
     * 0x0102 = 258. Either read throws StreamEndException at end of stream.
     */
    override fun getUInt16(): Int {
        return (getUInt8().toInt() shl 8) or getUInt8().toInt()
    }

    /**
     * Builds the fetcher for uri from the ContentResolver held in target.
     */
    override fun buildFetcher(uri: Uri?): com.bumptech.glide.load.data.e<*> {
        return o_2(1, uri, target as ContentResolver)
    }

    /**
     * Fills buffer from index 0 with up to byteCount bytes from the InputStream in target, looping
     * because a single read may return fewer. When the stream ends after some bytes it returns a
     * short count, and it throws StreamEndException only when the stream ends before any byte
     * arrives; a byteCount of 0 returns 0 without reading.
     */
    override fun read(byteCount: Int, buffer: ByteArray): Int {
        var total = 0
        var lastRead = 0
        while (total < byteCount) {
            lastRead = (target as InputStream).read(buffer, total, byteCount - total)
            if (lastRead == -1) {
                break
            }
            total += lastRead
        }
        if (total == 0 && lastRead == -1) {
            throw StreamEndException()
        }
        return total
    }

    /**
     * target must be the same DefaultRouteSource that find works on.
     */
    override fun routeSource(): RouteSource {
        return target as DefaultRouteSource
    }

    /**
     * Encodes [data] in groups of 5 bytes as 5-bit symbols looked up in the alphabet held by [target].
     */
    fun encode(data: ByteArray): String {
        val stream = ByteArrayOutputStream()
        // One block per 5 input bytes, rounded up, so 7 bytes give 2 blocks.
        for (block in 0 until (data.size + 4) / 5) {
            val values = ShortArray(5)
            // count ends as the number of real bytes in this block; missing positions are
            // zero-filled.
            var count = 5
            for (offset in 0 until 5) {
                val index = block * 5 + offset
                if (index < data.size) {
                    values[offset] = (data[index].toInt() and 0xff).toShort()
                } else {
                    values[offset] = 0
                    count--
                }
            }
            // padding is how many of the 8 symbols are left out for a short block: 1 byte writes 2
            // symbols, 2 write 4, 3 write 5, 4 write 7 and 5 write all 8. No pad characters are
            // added in their place.
            val padding = when (count) {
                1 -> 6
                2 -> 4
                3 -> 3
                4 -> 1
                5 -> 0
                else -> -1
            }
            // The 40 bits of the block are split into eight 5-bit values, high bits first; for a
            // single byte 0xFF, digits[0] is 31 and digits[1] is 28 (its low 3 bits shifted left
            // by 2), and only those two alphabet characters are written.
            val digits = IntArray(8)
            val v1 = values[0].toInt()
            digits[0] = (v1 shr 3) and 0x1f
            val v2 = values[1].toInt()
            digits[1] = ((v1 and 7) shl 2) or ((v2 shr 6) and 3)
            digits[2] = (v2 shr 1) and 0x1f
            val v3 = values[2].toInt()
            digits[3] = ((v2 and 1) shl 4) or ((v3 shr 4) and 0xf)
            val v4 = values[3].toInt()
            val v5 = values[4].toInt()
            digits[4] = ((v3 and 0xf) shl 1) or (1 and (v4 shr 7))
            digits[5] = (v4 shr 2) and 0x1f
            digits[6] = ((v5 shr 5) and 7) or ((v4 and 3) shl 3)
            digits[7] = v5 and 0x1f
            for (position in 0 until 8 - padding) {
                // Each value from 0 to 31 indexes the alphabet String in target, so it must hold
                // at least 32 characters.
                stream.write((target as String)[digits[position]].code)
            }
        }
        // The bytes are turned back into a String using the platform default charset.
        return String(stream.toByteArray())
    }

    /**
     * Title-bar back action: role 1 closes the AboutUsActivity in target, and every other role
     * closes the FeedbackActivity in target.
     */
    override fun onLeftClick(bar: TitleBar?) {
        when (type) {
            1 -> (target as AboutUsActivity).finish()
            else -> (target as FeedbackActivity).finish()
        }
    }

    /**
     * Returns one unsigned byte from 0 to 255 from the InputStream in target, as a Short.
     */
    override fun getUInt8(): Short {
        val read = (target as InputStream).read()
        if (read == -1) {
            throw StreamEndException()
        }
        return read.toShort()
    }

    override fun accept(file: File?, mode: Int): Boolean {
        return false
    }

    /**
     * Retrofit failure path: completes the same future exceptionally, so a waiter sees the
     * throwable instead of a response.
     */
    override fun onFailure(call: Call<Any?>?, error: Throwable?) {
        (target as CallFuture<Response<Any?>?>).completeExceptionally(error)
    }

    /**
     * Converts a screen point to map coordinates through the MapBridge in target. Both axes are
     * divided by MapRuntime.density and sent as a raw JS array [x,y] to screenToLngLat, and the
     * result reaches callback through a MapCallbackAdapter. A null point returns without calling
     * the bridge.
     */
    fun fromScreenLocation(point: Point?, callback: AMapCallback<*>?) {
        if (point == null) {
            return
        }
        val args = arrayOfNulls<Any>(1)
        val x = point.x.toFloat()
        val density = MapRuntime.density
        val y = point.y / density
        val bridge = target as MapBridge
        val adapter = MapCallbackAdapter(callback, 0)
        val text = "[" + x / density + "," + y + "]"
        args[0] = JsRawValue(text)
        bridge.invoke("screenToLngLat", adapter, args)
    }

    /**
     * Click forwarding per role: 14 sends a parameter bundle to the banner holder's callback when
     * both exist, 15 and 16 call notifyClick on the native or express ad, and any other role
     * notifies the NativeAdItem in target.
     */
    override fun onADClicked() {
        when (type) {
            14 -> {
                AdLog.log("onADClicked ")
                val holder = (target as GdtBannerAd).bannerHolder
                if (holder != null && holder.callback != null) {
                    val params = SparseArray<Any>()
                    // The bundle's keys and values are filled by CommonUtils.putIntAndClass; the
                    // other banner callbacks follow the same pattern with a different event code.
                    CommonUtils.putIntAndClass(60004, params, -99999987, -99999985, Void::class.java)
                    holder.callback.apply(params)
                }
            }
            15 -> {
                AdLog.log("onADClicked")
                (target as GdtNativeAd).notifyClick()
            }
            16 -> {
                AdLog.log("onADClicked")
                (target as GdtExpressAd).notifyClick()
            }
            else -> (target as NativeAdItem).notifyOnClickAd()
        }
    }

    /**
     * Banner-only callback: casts target to GdtBannerAd whatever the role, and sends nothing when
     * there is no holder or holder callback.
     */
    override fun onADClosed() {
        AdLog.log("onADClosed ")
        val holder = (target as GdtBannerAd).bannerHolder
        if (holder != null && holder.callback != null) {
            val params = SparseArray<Any>()
            CommonUtils.putIntAndClass(60006, params, -99999987, -99999985, Void::class.java)
            holder.callback.apply(params)
        }
    }

    override fun onADError(error: AdError?) {
    }

    /**
     * Exposure forwarding: roles 15 and 16 send the bundle to the ad's own callback, and any other
     * role calls notifyOnShowAd on the NativeAdItem in target.
     */
    override fun onADExposed() {
        when (type) {
            15 -> {
                AdLog.log("onADExposed")
                val ad = target as GdtNativeAd
                if (ad.callback != null) {
                    val params = SparseArray<Any>()
                    CommonUtils.putIntAndClass(60009, params, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(params)
                }
            }
            16 -> {
                AdLog.log("onADExposed")
                val ad = target as GdtExpressAd
                if (ad.callback != null) {
                    val params = SparseArray<Any>()
                    CommonUtils.putIntAndClass(60009, params, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(params)
                }
            }
            else -> (target as NativeAdItem).notifyOnShowAd()
        }
    }

    /**
     * Banner exposure sends the same event code as onADExposed does for roles 15 and 16, but to
     * the banner holder's callback.
     */
    override fun onADExposure() {
        AdLog.log("onADExposure ")
        val holder = (target as GdtBannerAd).bannerHolder
        if (holder != null && holder.callback != null) {
            val params = SparseArray<Any>()
            CommonUtils.putIntAndClass(60009, params, -99999987, -99999985, Void::class.java)
            holder.callback.apply(params)
        }
    }

    /**
     * Leaving the app is forwarded to the banner holder's callback in the same way as the other
     * banner events, with its own event code.
     */
    override fun onADLeftApplication() {
        AdLog.log("onADLeftApplication ")
        val holder = (target as GdtBannerAd).bannerHolder
        if (holder != null && holder.callback != null) {
            val params = SparseArray<Any>()
            CommonUtils.putIntAndClass(60012, params, -99999987, -99999985, Void::class.java)
            holder.callback.apply(params)
        }
    }

    /**
     * Wraps the current banner view in a new BannerAdHolder before reporting; if the view is null,
     * the earlier bannerHolder, which may be null, is sent instead. Nothing happens without a
     * loadCallback.
     */
    override fun onADReceive() { // 广告数据加载成功，可在此回调后进行广告展示
        AdLog.log("onADReceive")
        val ad = target as GdtBannerAd
        if (ad.loadCallback != null) {
            val bannerView: UnifiedBannerView? = ad.bannerView
            if (bannerView != null) {
                val holder = BannerAdHolder()
                holder.bannerView = bannerView
                ad.bannerHolder = holder
            }
            val params = SparseArray<Any?>()
            params.put(-99999987, 60008)
            params.put(-99999985, null)
            params.put(50005, ad.bannerHolder)
            ad.loadCallback.apply(params)
        }
    }

    override fun onADStatusChanged() { // 触发条件：广告自动刷新后，内部状态发生变化的回调
    }

    /**
     * Forwards a dialog button press to the mediation init callback, adding the button value under
     * key 8095; nothing is sent when the helper has no config or callback.
     */
    override fun onButtonClick(button: Int) {
        val helper = target as GdtInitHelper
        val config: MediationInitConfig? = helper.initConfig
        if (config != null && config.initCallback != null) {
            val params = SparseArray<Any>()
            CommonUtils.putIntAndClass(8212, params, -99999987, -99999985, Void::class.java)
            params.put(8095, button)
            helper.initConfig.initCallback.apply(params)
        }
    }

    /**
     * The failure is logged and then handed to GdtBannerAd.onLoadFailed with the SDK error.
     */
    override fun onNoAD(error: AdError?) {
        AdLog.log("onNoAD adError = $error")
        GdtBannerAd.onLoadFailed(target as GdtBannerAd, error)
    }

    /**
     * Posts a non-empty result code to the main thread as a TaskRunnable of role 7 carrying this
     * handler; an empty or null code is dropped.
     */
    override fun onPayResult(result: PayResultModel) { // 用于进行支付宝支付后处理及其他操作
        val payResult = result.resultCode
        if (!TextUtils.isEmpty(payResult)) {
            // 支付结果返回后，回到UI主线程中处理支付结果
            val task = TaskRunnable(7, this, payResult)
            // The shared main-thread Handler is created on first use and reused afterwards.
            if (MainHandler.handler == null) {
                MainHandler.handler = Handler(Looper.getMainLooper())
            }
            MainHandler.handler.post(task)
        }
    }

    /**
     * Counterpart of fromScreenLocation: sends [longitude,latitude], longitude first, as a raw JS
     * array to lngLatToScreen, with the adapter built with 1 instead of 0.
     */
    fun toScreenLocation(latLng: LatLng, callback: AMapCallback<*>?) {
        val bridge = target as MapBridge
        val args = arrayOfNulls<Any>(1)
        val latitude = latLng.latitude
        val longitude = latLng.longitude
        val adapter = MapCallbackAdapter(callback, 1)
        args[0] = JsRawValue("[$longitude,$latitude]")
        bridge.invoke("lngLatToScreen", adapter, args)
    }

    /**
     * Serialises the words of the BitWords in target as little-endian bytes: every word before the
     * last fills 8 bytes, while the last contributes only up to its highest non-zero byte. With
     * count 2 and last word 0x1234 the result has 8 + 2 = 10 bytes ending 0x34, 0x12; a zero last
     * word adds nothing, and count 0 gives an empty array.
     */
    fun toBytes(): ByteArray {
        val words = target as BitWords
        var last = words.count
        var index = 0
        if (last == 0) {
            return ByteArray(0)
        }
        last--
        var size = last * 8
        var word = words.data[last]
        // ushr shifts in zeros, so even a negative last word ends the loop after 8 bytes.
        while (word != 0L) {
            size++
            word = word ushr 8
        }
        val bytes = ByteArray(size)
        val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        while (index < last) {
            buffer.putLong(words.data[index])
            index++
        }
        word = words.data[last]
        while (word != 0L) {
            buffer.put((word and 0xffL).toByte())
            word = word ushr 8
        }
        return bytes
    }

    /**
     * Skips up to total bytes of the InputStream in target and returns how many were actually
     * passed. When skip makes no progress, a single read tells end of stream, which stops the
     * loop, from a stalled skip, which counts one byte and continues; a negative total returns 0.
     */
    override fun skip(total: Long): Long {
        val stream = target as InputStream
        if (total < 0L) {
            return 0L
        }
        var remaining = total
        while (remaining > 0L) {
            var skipped = stream.skip(remaining)
            if (skipped <= 0L) {
                if (stream.read() == -1) {
                    break
                }
                skipped = 1L
            }
            remaining -= skipped
        }
        return total - remaining
    }

    // Role 10: the show callback of an ad placement (target AdLoader): logs under its tag and hands the start and
    // finish on to its listener when that is a FinishCallback.
    override fun onStart() {
        val loader = target as AdLoader
        LogUtil.d(loader.tag as String?, "onStart")
        (loader.listener as? FinishCallback)?.onStart()
    }

    override fun onFinish() {
        val loader = target as AdLoader
        LogUtil.d(loader.tag as String?, "onFinish")
        (loader.listener as? FinishCallback)?.onFinish()
    }

    /**
     * Errors and closes are only logged; unlike start and finish, they are not passed on to the
     * listener.
     */
    override fun onError(message: String?) {
        LogUtil.d((target as AdLoader).tag as String?, "onError: $message")
    }

    override fun onClose(closeType: Int) {
        LogUtil.d((target as AdLoader).tag as String?, "onClose: $closeType")
    }

    companion object {

        @JvmField
        @Volatile
        var instance: AdCallbackHandler? = null

        /**
         * Set by init to its role-22 handler and used as the guard that makes init run its setup
         * only once.
         */
        @JvmField
        var sharedInstance: AdCallbackHandler? = null

        /**
         * Context passed to init, stored only when init runs its setup.
         */
        @JvmField
        var appContext: Context? = null

        /**
         * The first call builds a role-22 handler, stores context, turns off map debug mode,
         * registers API limits, points the handler's target at a MessageHandler on the main looper
         * and starts a ConfigLoadThread with it. A failure in those steps is logged and the
         * handler is still kept, so later calls do nothing.
         */
        @JvmStatic
        fun init(context: Context?) {
            if (sharedInstance == null) {
                val handler = AdCallbackHandler(22)
                val thread: Thread = ConfigLoadThread(handler)
                appContext = context
                MapRuntime.setDebugMode(false)
                try {
                    registerRoutes()
                    val looper = Looper.getMainLooper()
                    val messageHandler = MessageHandler(looper)
                    messageHandler.methodName = "handleMessage"
                    handler.target = messageHandler
                    // The thread starts only after target is set, so the handler already holds its
                    // MessageHandler when the thread runs.
                    thread.start()
                } catch (e: Throwable) {
                    CoreLog.logError("ManifestConfig", "ManifestConfig", e)
                }
                sharedInstance = handler
            }
        }

        /**
         * Builds a LimitConfig from jsonObject, taking prev's values for missing keys, or the
         * fixed defaults (able true, timeoffset 86400, num 10, limitDistance 0.0) when prev is
         * null. For example, {"num":5} with prev null gives able true, 86400, 5 and 0.0. A null
         * jsonObject returns null, and an exception returns the partly filled object.
         */
        @JvmStatic
        fun parseConfig(jsonObject: JSONObject?, asText: Boolean, prev: LimitConfig?): LimitConfig? {
            var config: LimitConfig? = null
            if (jsonObject != null) {
                var parsed: LimitConfig? = null
                try {
                    parsed = LimitConfig()
                    parsed.able = true
                    parsed.timeOffset = 86400L
                    parsed.num = 10
                    parsed.limitDistance = 0.0
                    val defaultAble = prev == null || prev.able
                    // With asText set, the "able" value is read as text through ConfigValues;
                    // otherwise as a JSON boolean.
                    val able = if (asText) {
                        ConfigValues.parseBoolean(jsonObject.optString("able"), defaultAble)
                    } else {
                        jsonObject.optBoolean("able", defaultAble)
                    }
                    // prev's timeOffset is a Long but is narrowed to Int to serve as the default.
                    val timeOffset = jsonObject.optInt("timeoffset", if (prev != null) prev.timeOffset.toInt() else 86400)
                    val num = jsonObject.optInt("num", if (prev != null) prev.num else 10)
                    val limitDistance = jsonObject.optDouble("limitDistance", if (prev != null) prev.limitDistance else 0.0)
                    parsed.able = able
                    parsed.timeOffset = timeOffset.toLong()
                    parsed.num = num
                    parsed.limitDistance = limitDistance
                    return parsed
                } catch (e: Throwable) {
                    e.printStackTrace()
                    config = parsed
                }
            }
            return config
        }

        /**
         * Applies a per-API override when json holds key: its object is parsed with config as the
         * fallback and pushed to the limit registered under key. A non-object value, or no limit
         * registered under key, changes nothing.
         */
        @JvmStatic
        fun applyConfig(key: String, json: JSONObject, config: LimitConfig?) {
            if (json.has(key)) { // 此接口单独配置
                val newConfig = parseConfig(json.optJSONObject(key), false, config)
                val registry = ApiLimitRegistry.getInstance()
                if (newConfig != null) {
                    val limit = registry.limits[key] as ApiLimit?
                    limit?.update(newConfig)
                }
            }
        }

        /**
         * Registers the four API limits once per process, guarded by RouteRegistry.registered
         * under a lock on RouteRegistry's class; regeo and placeAround get LocationApiLimit, while
         * placeText and geo get plain ApiLimit.
         */
        @JvmStatic
        fun registerRoutes() {
            synchronized(RouteRegistry::class.java) {
                if (RouteRegistry.registered) {
                    return
                }
                ApiLimitRegistry.getInstance().register("regeo", LocationApiLimit("/geocode/regeo"))
                ApiLimitRegistry.getInstance().register("placeAround", LocationApiLimit("/place/around"))
                ApiLimitRegistry.getInstance().register("placeText", ApiLimit("/place/text"))
                ApiLimitRegistry.getInstance().register("geo", ApiLimit("/geocode/geo"))
                RouteRegistry.registered = true
            }
        }

        /**
         * Reads every search limit from json first and only then writes them to SearchLimitConfig,
         * so an exception while reading leaves the stored values unchanged. Flags are read as text
         * with a default of true, and each count or length has its own default, such as
         * passPointMaxCount 6 and truckMaxLength 5000.
         */
        @JvmStatic
        fun applyConfigFlags(json: JSONObject) {
            try {
                val passAreaAble = ConfigValues.parseBoolean(json.optString("passAreaAble"), true)
                val truckAble = ConfigValues.parseBoolean(json.optString("truckAble"), true)
                val poiPageAble = ConfigValues.parseBoolean(json.optString("poiPageAble"), true)
                val rideAble = ConfigValues.parseBoolean(json.optString("rideAble"), true)
                val walkAble = ConfigValues.parseBoolean(json.optString("walkAble"), true)
                val passPointAble = ConfigValues.parseBoolean(json.optString("passPointAble"), true)
                val keyWordLenAble = ConfigValues.parseBoolean(json.optString("keyWordLenAble"), true)
                val poiPageMaxSize = json.optInt("poiPageMaxSize", 25)
                val passAreaMaxCount = json.optInt("passAreaMaxCount", 100)
                val walkMaxLength = json.optInt("walkMaxLength", 100)
                val passPointMaxCount = json.optInt("passPointMaxCount", 6)
                val poiPageMaxNum = json.optInt("poiPageMaxNum", 100)
                val truckMaxLength = json.optInt("truckMaxLength", 5000)
                val rideMaxLength = json.optInt("rideMaxLength", 1200)
                val passAreaMaxArea = json.optInt("passAreaMaxArea", 100000000)
                val passAreaPointCount = json.optInt("passAreaPointCount", 16)
                val keyWordLenMaxNum = json.optInt("keyWordLenMaxNum", 100)
                SearchLimitConfig.getInstance().passAreaAble = passAreaAble
                SearchLimitConfig.getInstance().passAreaMaxCount = passAreaMaxCount
                SearchLimitConfig.getInstance().passAreaMaxArea = passAreaMaxArea
                SearchLimitConfig.getInstance().passAreaPointCount = passAreaPointCount
                SearchLimitConfig.getInstance().truckAble = truckAble
                SearchLimitConfig.getInstance().truckMaxLength = truckMaxLength
                SearchLimitConfig.getInstance().poiPageAble = poiPageAble
                SearchLimitConfig.getInstance().poiPageMaxNum = poiPageMaxNum
                SearchLimitConfig.getInstance().poiPageMaxSize = poiPageMaxSize
                SearchLimitConfig.getInstance().keyWordLenMaxNum = keyWordLenMaxNum
                SearchLimitConfig.getInstance().keyWordLenAble = keyWordLenAble
                SearchLimitConfig.getInstance().rideAble = rideAble
                SearchLimitConfig.getInstance().rideMaxLength = rideMaxLength
                SearchLimitConfig.getInstance().walkAble = walkAble
                SearchLimitConfig.getInstance().walkMaxLength = walkMaxLength
                SearchLimitConfig.getInstance().passPointAble = passPointAble
                SearchLimitConfig.getInstance().passPointMaxCount = passPointMaxCount
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        /**
         * When json has an able key, parses the top level as text and applies the result to every
         * registered limit. Per-API sections for regeo, geo, placeText and placeAround are applied
         * on top only when that able is true, so with able false every limit gets the top-level
         * config and the sections are not read.
         */
        @JvmStatic
        fun applyAbleConfig(json: JSONObject) {
            try { // 判断默认接口可用性
                if (json.has("able")) {
                    val config = parseConfig(json, true, null)
                    val registry = ApiLimitRegistry.getInstance()
                    if (config != null) {
                        for (limit in registry.limits.values as Collection<ApiLimit?>) {
                            limit?.update(config)
                        }
                    }
                    if (config!!.able) {
                        applyConfig("regeo", json, config)
                        applyConfig("geo", json, config)
                        applyConfig("placeText", json, config)
                        applyConfig("placeAround", json, config)
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
