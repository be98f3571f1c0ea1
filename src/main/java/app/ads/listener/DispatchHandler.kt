/*
 * Acts as one object that serves many unrelated callback interfaces, where the constructor's kind
 * number and the untyped target field together decide what each callback does. Each method casts
 * target to the type its path needs: a continuation holder or future for HTTP results, an
 * interstitial or native loader for ad events, a WebView for URL loading, or a LinkedHashMap for
 * JSON round-tripping. Ad events go out as SparseArray messages through the bridge of the loader
 * or ad holder. A caller must pair each kind with the right target before any callback arrives,
 * because a mismatched target fails its cast at call time.
 */
package app.ads.listener

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.webkit.WebView

import connect.ConnectContext

import app.ads.AdDisplayHelper
import app.util2.CommonUtils

import reward.RewardAction
import errors.HttpErrorException

import loader.AssetLoaderImpl
import loader.DataLoader
import loader.FetcherFactory
import loader.LoaderRequest
import loader.ResultCallback
import loader.UriLoader

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog
import com.symemex.dqztbz.ui.main.activity.SkinSettingsActivity
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError

import adapter.gdt.GdtFullVideoAdapter

import common.PrefHelper

import task.DispatchTask

import analytics.AdCallbackAction
import analytics.ContextHolder

import report.Reporter

import java.io.File
import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.Objects

import http.CallFuture
import http.HttpCall
import http.HttpResponse
import http.RetrofitCallback

import gdtads.AdErrorWrapper
import gdtads.InterstitialAdHolder
import gdtads.InterstitialLoader
import gdtads.NativeAdHolder
import gdtads.NativeLoader

import org.json.JSONArray

import web.MainHandler

import event.EventListener

import statlog.Logger2

import config.UmengConfig

import dispatch.WorkDispatcher

import callback.FinishCallback

import video.VideoAdListener

import storage.DbConfig
import storage.DbManager
import storage.SessionDatabase

import coroutine.ContinuationHolder

import result.ResultFactory

import crypto.PayloadCipher
import keys.KeyMaterial

import adlog.AdLog

/**
 * Nothing checks target at construction time, so a wrong target type only shows up as a
 * ClassCastException inside whichever callback runs first.
 */
class DispatchHandler(@JvmField var target: Any?, val kind: Int) : ResultCallback,
    FetcherFactory, Reporter, FinishCallback, RetrofitCallback,
    NativeADUnifiedListener, UnifiedInterstitialADListener, VideoAdListener,
    UnifiedInterstitialMediaListener, EventListener {

    /**
     * With a null target, only the methods that never cast target can run, such as onStart,
     * validate and the empty video callbacks.
     */
    constructor(kind: Int) : this(null, kind)

    /**
     * Kind 3 needs a Resources target and builds an asset loader from the request. Every other
     * kind gets a UriLoader that takes this instance as its argument.
     */
    override fun createLoader(request: LoaderRequest): DataLoader = if (kind != 3) UriLoader(this) else {
        AssetLoaderImpl(target as Resources, request.build(Uri::class.java, AssetFileDescriptor::class.java))
    }

    /**
     * A non-9 kind hands the whole response to the continuation, whatever its status. Under kind
     * 9, a 404 completes the future exceptionally with HttpErrorException, while a 2xx response
     * completes it with the body, which may be null.
     */
    override fun onResponse(call: HttpCall?, response: HttpResponse) {
        if (kind != 9) {
            (target as ContinuationHolder).resumeWith(response)
        } else {
            val future = target as CallFuture<Any?>
            if (response.raw.isSuccessful) {
                future.complete(response.body)
            } else {
                future.completeExceptionally(HttpErrorException(response))
            }
        }
    }

    /**
     * This mirrors onResponse: kind 9 fails the future directly, and other kinds resume the
     * continuation with a failure result that wraps the throwable.
     */
    override fun onFailure(call: HttpCall?, t: Throwable) {
        if (kind == 9) {
            (target as CallFuture<*>).completeExceptionally(t)
        } else (target as ContinuationHolder).resumeWith(ResultFactory.failure(t))
    }

    /**
     * Returns true on every path, including a null or empty name, where nothing is removed. For
     * example, if prefix is "s_", then "s_user.db" becomes "user". Every ".db" in the name is
     * removed, not only a trailing one.
     */
    override fun deleteDatabase(name: String?): Boolean {
        if (TextUtils.isEmpty(name)) {
            return true
        }
        val prefix: String = DbConfig.prefix
        val dbName = (if (name!!.startsWith(prefix)) name.replaceFirst(Regex(prefix), "") else name).replace(".db", "")
        SessionDatabase.getInstance((target as DbManager).context).remove(dbName, null)
        return true
    }

    /**
     * The output starts with a fresh 12-byte random nonce, and seal then writes into the same
     * buffer after it. The whole backing array is returned, so a 20-byte plaintext yields a
     * 32-byte array.
     */
    @Throws(GeneralSecurityException::class)
    fun encrypt(plaintext: ByteArray): ByteArray {
        val cipher = target as PayloadCipher
        Objects.requireNonNull(cipher)
        // This keeps plaintext.size + 12 from overflowing Int in the allocation below.
        if (plaintext.size > Int.MAX_VALUE - 12) {
            throw GeneralSecurityException("data too long")
        }
        val buffer = ByteBuffer.allocate(plaintext.size + 12)
        if (buffer.remaining() - 12 < plaintext.size) {
            throw IllegalArgumentException("data output is too small")
        }
        val nonce = ByteArray(12)
        SecureRandom().nextBytes(nonce) //每次请求参数 默认为随机 12 byte的数组
        buffer.put(nonce)
        // The key is derived once with a modular exponentiation of the three KeyMaterial integers
        // and cached statically, so later calls reuse it.
        if (KeyMaterial.cachedKey == null) {
            KeyMaterial.cachedKey = BigInteger(KeyMaterial.base).modPow(BigInteger(KeyMaterial.exponent), BigInteger(KeyMaterial.modulus)).toByteArray()
        }
        PayloadCipher.seal(nonce, KeyMaterial.cachedKey, buffer, ByteBuffer.wrap(plaintext))
        return buffer.array()
    }

    /**
     * The holder wrapping loader.ad is created only on the first receive and reused afterwards, so
     * the later click, close and exposure callbacks find it through loader.adHolder. If the loader
     * has no bridge, nothing is built or sent.
     */
    override fun onADReceive() {
        AdLog.log("adn onADReceive")
        val loader = target as InterstitialLoader
        if (loader.bridge != null) {
            if (loader.adHolder == null) {
                val adHolder = InterstitialAdHolder()
                adHolder.ad = loader.ad
                loader.adHolder = adHolder
            }
            val sparseArray = SparseArray<Any?>()
            sparseArray.put(-99999987, 60008)
            sparseArray.put(-99999985, null)
            sparseArray.put(50005, loader.adHolder)
            loader.bridge.apply(sparseArray)
        }
    }

    /**
     * Kind 11 treats target as a NativeLoader, and any other kind as an InterstitialLoader. Both
     * branches send the same three-entry message, with the error wrapped in AdErrorWrapper, and
     * both stay silent when the bridge is null.
     */
    override fun onNoAD(adError: AdError?) {
        when (kind) {
            11 -> {
                AdLog.log("onNoAD adError = $adError")
                val nativeLoader = target as NativeLoader
                if (nativeLoader.bridge != null) {
                    val sparseArray = SparseArray<Any?>()
                    sparseArray.put(-99999987, 60001)
                    sparseArray.put(-99999985, null)
                    sparseArray.put(50006, AdErrorWrapper(adError))
                    nativeLoader.bridge.apply(sparseArray)
                }
            }

            else -> {
                AdLog.log("adnOnError adError = $adError")
                val loader = target as InterstitialLoader
                if (loader.bridge != null) {
                    val sparseArray = SparseArray<Any?>()
                    sparseArray.put(-99999987, 60001)
                    sparseArray.put(-99999985, null)
                    sparseArray.put(50006, AdErrorWrapper(adError))
                    loader.bridge.apply(sparseArray)
                }
            }
        }
    }

    /**
     * This is a no-op for every message.
     */
    override fun validate(message: String) {
    }

    override fun onOaidReceived(oaid: String?) {
        val holder = target as ContextHolder
        Logger2.debug(
            "MobclickRT",
            "--->>> OAID\u4e91\u63a7\u53c2\u6570\u66f4\u65b0(\u4e0d\u91c7\u96c6->\u91c7\u96c6)\uff1a\u91c7\u96c6\u5b8c\u6210"
        )
        // For a null or empty OAID, the method returns before storing anything or dispatching, so
        // any earlier stored value stays.
        if (TextUtils.isEmpty(oaid)) {
            Logger2.debug(
                "MobclickRT",
                "--->>> oaid\u8fd4\u56denull\u6216\u8005\u7a7a\u4e32\uff0c\u4e0d\u9700\u8981 \u4f2a\u51b7\u542f\u52a8\u3002"
            )
            return
        }
        // commit writes synchronously. Any failure is swallowed, so the dispatch below still runs
        // even if storing failed.
        try {
            val sharedPreferences = holder.context.getSharedPreferences(UmengConfig.prefsName, Context.MODE_PRIVATE)
            if (sharedPreferences != null) {
                val editor = sharedPreferences.edit()
                editor.putString("key_umeng_sp_oaid", oaid)
                editor.commit()
            }
        } catch (ignored: Throwable) {
        }
        val context = holder.context
        // The dispatch reuses the same context, wrapped through AdCallbackAction, as its holder
        // argument.
        WorkDispatcher.send(context, 32788, AdCallbackAction.of(context).target as ContextHolder, null)
    }

    /**
     * Both flags are written before the reward ad is shown. The RewardAction wraps this instance
     * with kind 15.
     */
    override fun onAdComplete() {
        PrefHelper.putBoolean("motivateVideo", true)
        PrefHelper.putBoolean("onRewardArrived", false)
        AdDisplayHelper.showRewardAd(target as SkinSettingsActivity, RewardAction(this, 15))
    }

    override fun onStart() {
        Log.d("ShowAdCommon", "RewardAd reward ad start")
    }

    /**
     * Here target must be a one-argument Boolean function, and it is always called with true.
     */
    override fun onFinish() {
        Log.d("ShowAdCommon", "RewardAd reward ad finish")
        (target as Function1<Boolean, Unit>)(true)
    }

    override fun onVideoCached() {}

    override fun onVideoStart() {
    }

    override fun onVideoPause() {
    }

    /**
     * Nothing is sent when the adapter's mGMAd is null.
     */
    override fun onVideoComplete() {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete")
        val mediationFullVideoAdAdapter: MediationBaseAdBridge = target as GdtFullVideoAdapter
        if (mediationFullVideoAdAdapter.mGMAd != null) {
            val sparseArray = SparseArray<Any>()
            CommonUtils.putIntAndClass(
                1026,
                sparseArray,
                -99999987,
                -99999985,
                Void::class.java
            )
            mediationFullVideoAdAdapter.mGMAd.apply(sparseArray)
        }
    }

    override fun onVideoError(adError: AdError?) {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError")
        val mediationFullVideoAdAdapter: MediationBaseAdBridge = target as GdtFullVideoAdapter
        // Both the bridge and the error must be non-null. The error's message and code are added
        // under their own keys after the event entries.
        if (mediationFullVideoAdAdapter.mGMAd != null && adError != null) {
            val sparseArray = SparseArray<Any>()
            CommonUtils.putIntAndClass(
                1021,
                sparseArray,
                -99999987,
                -99999985,
                Void::class.java
            )
            sparseArray.put(8015, adError.getErrorMsg())
            sparseArray.put(8014, adError.getErrorCode())
            mediationFullVideoAdAdapter.mGMAd.apply(sparseArray)
        }
    }

    override fun onVideoPageOpen() {
    }

    override fun onVideoPageClose() {
    }

    override fun onVideoLoading() {
    }

    override fun onVideoReady(duration: Long) {
    }

    override fun onRenderSuccess() {
    }

    override fun onRenderFail() {
    }

    /**
     * The target must be a ContentResolver for this path.
     */
    override fun createFetcher(uri: Uri?): com.bumptech.glide.load.data.e<*> {
        return com.bumptech.glide.load.data.a_2(uri, target as ContentResolver, 0)
    }

    // web页面加载url
    fun loadUrl(url: String?, headers: MutableMap<String, String>?) {
        val webView = target as WebView
        // On the main thread the load runs at once, and the headers overload is used only for a
        // non-empty map. An empty or null map loads the bare URL.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Objects.toString(headers) // 调用headers.toString()
            if (headers != null && headers.isNotEmpty()) {
                webView.loadUrl(url, headers)
                return
            }
            webView.loadUrl(url)
            return
        }
        // not on the main thread: post the load to the main looper
        val task = DispatchTask(1, this, url, headers)
        // The shared main-looper handler is created lazily on the first off-thread call and reused
        // afterwards.
        if (MainHandler.handler == null) {
            MainHandler.handler = Handler(Looper.getMainLooper())
        }
        MainHandler.handler.post(task)
    }

    /**
     * The output is an array of two-element arrays in insertion order, so {a=1, b=2} becomes
     * [["a","1"],["b","2"]], the same format the String constructor reads back.
     */
    fun toJsonString(): String {
        return try {
            val map = target as LinkedHashMap<*, *>
            val jsonArray = JSONArray()
            map.forEach { (key, value) ->
                val jsonItem = JSONArray()
                jsonItem.put(key).put(value)
                jsonArray.put(jsonItem)
            }
            jsonArray.toString() //返回的是json
        } catch (e: Throwable) {
            // json转换出问题 也不能造成崩溃，如果出问题 默认为空json字符串
            com.bumptech.glide.c_2.c(e)
            JSONArray().toString()
        }
    }

    /**
     * Kind 1 wraps the context in a ConnectContext as target.
     */
    constructor(context: Context) : this(ConnectContext(context), 1)

    /**
     * Each ad gets its own holder, marked not shown, with a kind-14 AdCallbackAction bound to that
     * holder. A null list or bridge sends nothing, while an empty list sends an empty ArrayList.
     */
    override fun onADLoaded(list: MutableList<NativeUnifiedADData>?) {
        AdLog.log("onADLoaded native list = $list list.size = ${list?.size ?: 0}")
        val nativeLoader = target as NativeLoader
        if (nativeLoader.bridge != null && list != null) {
            val sparseArray = SparseArray<Any?>()
            sparseArray.put(-99999987, 60000)
            sparseArray.put(-99999985, null)
            val arrayList = ArrayList<Any?>(list.size)
            for (adData in list) {
                val adHolder = NativeAdHolder()
                adHolder.shown = false
                adHolder.callback = AdCallbackAction(adHolder, 14)
                adHolder.adData = adData
                arrayList.add(adHolder)
            }
            sparseArray.put(50015, arrayList)
            nativeLoader.bridge.apply(sparseArray)
        }
    }

    /**
     * Kind 2 with an empty map is the state that toJsonString and the String constructor work on.
     */
    constructor() : this(LinkedHashMap<String, String>(), 2)

    /**
     * On a duplicate key the later pair wins. If parsing fails partway, the pairs read before the
     * failure stay in the map.
     */
    constructor(json: String) : this(LinkedHashMap<String, String>(), 2) {
        try {
            val jsonArray = JSONArray(json)
            for (i in 0 until jsonArray.length()) {
                val jsonItem = jsonArray.getJSONArray(i)
                (target as LinkedHashMap<String, String>)[jsonItem.getString(0)] =
                    jsonItem.getString(1)
            }
        } catch (e: Throwable) {
            // json转换出问题 也不能造成崩溃
            com.bumptech.glide.c_2.c(e)
        }
    }

    /**
     * Every file is rejected, whatever its flags.
     */
    override fun shouldAcceptFile(file: File?, flags: Int): Boolean {
        return false
    }

    override fun onVideoInit() {
    }

    /**
     * Close, click, leave, exposure and open all use the ad holder's bridge rather than the
     * loader's. If no holder exists yet, or it has no bridge, the event is dropped.
     */
    override fun onADClosed() {
        AdLog.log("onADClose")
        val holder = (target as InterstitialLoader).adHolder
        if (holder != null && holder.bridge != null) {
            val data = SparseArray<Any?>()
            CommonUtils.putIntAndClass(60006, data, -99999987, -99999985, Void::class.java)
            holder.bridge.apply(data)
        }
    }

    // 广告点击事件
    override fun onADClicked() {
        AdLog.log("onADClicked")
        val holder = (target as InterstitialLoader).adHolder
        if (holder != null && holder.bridge != null) {
            val data = SparseArray<Any?>()
            CommonUtils.putIntAndClass(60004, data, -99999987, -99999985, Void::class.java)
            holder.bridge.apply(data)
        }
    }

    override fun onADLeftApplication() {
        AdLog.log("onADLeftApplication")
        val holder = (target as InterstitialLoader).adHolder
        if (holder != null && holder.bridge != null) {
            val data = SparseArray<Any?>()
            CommonUtils.putIntAndClass(60012, data, -99999987, -99999985, Void::class.java)
            holder.bridge.apply(data)
        }
    }

    // 广告曝光事件
    override fun onADExposure() {
        AdLog.log("onADExposure")
        val holder = (target as InterstitialLoader).adHolder
        if (holder != null && holder.bridge != null) {
            val data = SparseArray<Any?>()
            CommonUtils.putIntAndClass(60009, data, -99999987, -99999985, Void::class.java)
            holder.bridge.apply(data)
        }
    }

    override fun onADOpened() {
        AdLog.log("onADOpened")
        val holder = (target as InterstitialLoader).adHolder
        if (holder != null && holder.bridge != null) {
            val data = SparseArray<Any?>()
            CommonUtils.putIntAndClass(60011, data, -99999987, -99999985, Void::class.java)
            holder.bridge.apply(data)
        }
    }

}
