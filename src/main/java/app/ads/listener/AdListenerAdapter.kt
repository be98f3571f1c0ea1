/*
 * Adapts one object to many callback interfaces: ad SDK load, show, click, reward and video
 * events, HTTP results, serializer-module registration, a stream-to-file encoder, a byte buffer
 * rewinder, OAuth results, a title bar click, splash second-ad events and a map point callback.
 * Callbacks cast the shared target to the type they need, so an instance only serves the callbacks
 * that match the target it was built with, and any other callback throws on the cast. Ad events
 * become a SparseArray of keyed values handed to some handler's apply, built either inline or
 * through CommonUtils.putIntAndClass. Only onADClicked and onVideoCached read callbackType.
 */
package app.ads.listener

import adbridge.AdCallback
import adbridge.AdErrorWrapper
import adbridge.InterstitialAdBridge
import adbridge.Lifecycle
import adbridge.RewardAdBridge
import adbridge.VideoAdBridge
import adload.AdLoadListener
import adstate.AdStateListener
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Point
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import auth.CallbackListener
import reward.RewardAction
import com.fentetix.common.ui.mine.AdHelpStepActivity
import com.fentetix.common.ui.splash.fragment.SplashAdFragment
import com.amap.api.maps.AMapCallback
import com.baidu.oauth.sdkbqt.view.WebViewActivity
import com.bumptech.glide.load.data.DataRewinder
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog
import com.symemex.dqztbz.ui.main.activity.NewDetailActivity
import com.hjq.bar.TitleBar
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import common.AdLogger
import common.PrefHelper
import coroutine.ContinuationHolder
import device.AppContext
import device.DeviceInfoProvider
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import adapter.gdt.GdtAdBridge
import http.HttpCall
import http.HttpResponse
import http.RetrofitCallback
import loader.DataLoader
import loader.DataLoaderImpl
import loader.LoaderHolder
import loader.LoaderRequest
import loader.ResultCallback
import logging.AdLog
import app.ads2.MapContainer
import app.ads.AdDisplayHelper
import network.HttpErrorException
import oauth.AuthResponse
import oauth.AuthResult
import org.json.JSONObject
import reflection.ClassRef
import report.ReportSender
import result.ResultUtils
import serialization.FunctionSerializerProvider
import serialization.ModuleBuilder
import serialization.ModuleCollector
import serialization.SingleSerializerProvider
import serializer.SerializerFactory
import app.util2.CommonUtils
import video.VideoAdListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer

/**
 * One listener shared by several SDK and UI callbacks. [target] is the object the
 * callbacks act on; [callbackType] picks the branch where a callback serves more
 * than one kind of target.
 */
class AdListenerAdapter : AdLoadListener, ResultCallback, Encoder<Any>, AdStateListener, DataRewinder<ByteBuffer>,
    ModuleCollector, RetrofitCallback, NativeADEventListener, UnifiedInterstitialADListener,
    RewardVideoADListener, CallbackListener, VideoAdListener, NativeADMediaListener, AMapCallback<Point> {

	/**
	 * Only two values change behaviour: 10 picks the video bridge in onADClicked and 11 picks the
	 * interstitial bridge in onVideoCached. Every other value takes the else branch.
	 */
	@JvmField
	val callbackType: Int

	/**
	 * Nullable and public, but each callback that uses it casts with as, so it must hold the
	 * matching type before that callback arrives or the call throws.
	 */
	@JvmField
	var target: Any? = null

	/**
	 * Leaves target null, so it has to be assigned through the field before any callback that
	 * casts it.
	 */
	constructor(callbackType: Int) {
		this.callbackType = callbackType
	}

	constructor(target: Any?, callbackType: Int) {
		this.callbackType = callbackType
		this.target = target
	}

	/**
	 * Loader setup: callbackType 2 selects no special branch, and target is a new LoaderHolder(7)
	 * that createLoader wraps later.
	 */
	constructor() {
		callbackType = 2
		target = LoaderHolder(7)
	}

	/**
	 * Ignores the request and builds a new DataLoaderImpl around the same LoaderHolder on each
	 * call.
	 */
	override fun createLoader(request: LoaderRequest?): DataLoader {
		return DataLoaderImpl(target as LoaderHolder, 1)
	}

	/**
	 * Resumes the held continuation exactly once. A successful raw response resumes with the body.
	 * Anything else resumes with a failure wrapping an HttpErrorException built from the whole
	 * response. The early return keeps the failure branch from resuming a second time.
	 */
	override fun onResponse(call: HttpCall?, response: HttpResponse) {
		val continuationHolder = target as ContinuationHolder
		if (response.raw.isSuccessful) {
			continuationHolder.resumeWith(response.body)
			return
		}
		continuationHolder.resumeWith(ResultUtils.createFailure(HttpErrorException(response)))
	}

	override fun cleanup() {}

	/**
	 * Wraps the factory in a SingleSerializerProvider. Like every register method here, it passes
	 * true as the last argument to the ModuleBuilder.
	 */
	override fun registerSerializer(kClass: ClassRef?, serializer: SerializerFactory) {
		(target as ModuleBuilder).putSerializer(kClass, SingleSerializerProvider(serializer), true)
	}

	/**
	 * Logs the close type, then finishes the fragment's activity and the activities below it in
	 * its task with the same affinity. If the fragment is detached, activity is null and only the
	 * log happens.
	 */
	override fun onClose(closeType: Int) {
		val fragment = target as SplashAdFragment
		AdLogger.write(fragment.TAG, "secondCloseType:$closeType")
		val activity = fragment.activity
		activity?.finishAffinity()
	}

	/**
	 * Returns the same buffer, not a copy, with its position reset to 0 so the caller reads from
	 * the start. The limit is left unchanged.
	 */
	override fun rewindAndGet(): ByteBuffer {
		val buffer = target as ByteBuffer
		buffer.position(0)
		return buffer
	}

	/**
	 * Same path as registerSerializer, but with a function-based provider. A null function is
	 * passed through as is.
	 */
	override fun registerFunction(kClass: ClassRef, function: Function1<*, *>?) {
		(target as ModuleBuilder).putSerializer(kClass, FunctionSerializerProvider(function), true)
	}

	/**
	 * Both preference flags are written before the reward ad is shown. The RewardAction receives
	 * this adapter and type 14.
	 */
	override fun onAdComplete() {
		PrefHelper.putBoolean("motivateVideo", true)
		PrefHelper.putBoolean("onRewardArrived", false)
		AdDisplayHelper.showRewardAd(target as NewDetailActivity, RewardAction(this, 14))
	}

	/**
	 * Copies the whole InputStream into file through an array borrowed from the ArrayPool. It
	 * returns true once the stream reports its end, and false on any IOException from opening,
	 * reading or writing. The input stream itself is never closed here.
	 */
	override fun encode(data: Any, file: File, options: Options): Boolean {
		val stream = data as InputStream
		val pool = target as ArrayPool
		val buffer = pool.get(ArrayPool.STANDARD_BUFFER_SIZE_BYTES, ByteArray::class.java)
		var output: OutputStream? = null
		try {
			output = FileOutputStream(file)
			// read returns -1 only at end of stream. A read of 0 bytes writes nothing and loops
			// again.
			while (true) {
				val read = stream.read(buffer)
				if (read != -1) {
					output.write(buffer, 0, read)
					continue
				}
				output.close()
				break
			}
			return true
		} catch (e: IOException) {
			// The failure is logged only when debug logging is enabled for this tag.
			if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
				Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
			}
			return false
		} finally {
			// Runs on both the true and the false path. A close failure here is ignored, so it
			// never changes the value already returned.
			if (output != null) {
				try {
					output.close()
				} catch (ignored: IOException) {
				}
			}
			// The borrowed array goes back to the pool even when encoding failed, so it must not
			// be touched after this.
			pool.put(buffer)
		}
	}

	override fun onLeftClick(bar: TitleBar?) {
		(target as AdHelpStepActivity).finish()
	}

	override fun registerPair(baseClass: ClassRef?, actualClass: ClassRef?, serializer: SerializerFactory?) {
		(target as ModuleBuilder).putPair(baseClass, actualClass, serializer, true)
	}

	override fun registerDefault(baseClass: ClassRef?, function: Function1<*, *>?) {
		(target as ModuleBuilder).putDefault(baseClass, function, true)
	}

	override fun registerPolymorphic(baseClass: ClassRef?, function: Function1<*, *>?) {
		(target as ModuleBuilder).putPolymorphic(baseClass, function, true)
	}

	override fun onFailure(call: HttpCall?, t: Throwable) {
		(target as ContinuationHolder).resumeWith(ResultUtils.createFailure(t))
	}

	/**
	 * Prefers the id from the app's DeviceInfoProvider. A null, empty or "0" id falls back to the
	 * device_id preference, which itself defaults to "0". Example: the provider returns "0" and
	 * nothing is stored, so the result is "0".
	 */
	fun getDeviceId(): String? {
		val id = (AppContext.current.provider as DeviceInfoProvider).readDeviceId()
		if (!TextUtils.isEmpty(id) && "0" != id) {
			return id
		}
		return (target as SharedPreferences).getString("device_id", "0")
	}

	/**
	 * Sends code 60004 to the lifecycle's adCallback handler, and sends nothing when the callback
	 * or its handler is null.
	 */
	override fun onADClick() {
		AdLog.log("adn onADClick")
		val callback = (target as Lifecycle).adCallback
		if (callback != null && callback.handler != null) {
			val array = SparseArray<Any?>()
			CommonUtils.putIntAndClass(60004, array, -99999987, -99999985, Void::class.java)
			callback.handler.apply(array)
		}
	}

	/**
	 * With type 10 the click goes to the VideoAdBridge's own notifyClicked. With any other type
	 * the target must be an InterstitialAdBridge, and code 60004 goes to its rewardBridge handler.
	 */
	override fun onADClicked() {
		when (callbackType) {
			10 -> {
				AdLog.log("onADClicked")
				(target as VideoAdBridge).notifyClicked()
				return
			}
			else -> {
				AdLog.log("onADClicked")
				val bridge = (target as InterstitialAdBridge).rewardBridge
				if (bridge != null && bridge.handler != null) {
					val array = SparseArray<Any?>()
					CommonUtils.putIntAndClass(60004, array, -99999987, -99999985, Void::class.java)
					bridge.handler.apply(array)
				}
				return
			}
		}
	}

	/**
	 * Code 60006, the same value onADClosed sends through the interstitial reward bridge.
	 */
	override fun onADClose() {
		AdLog.log("adn onADClose")
		val callback = (target as Lifecycle).adCallback
		if (callback != null && callback.handler != null) {
			val array = SparseArray<Any?>()
			CommonUtils.putIntAndClass(60006, array, -99999987, -99999985, Void::class.java)
			callback.handler.apply(array)
		}
	}

	override fun onADClosed() {
		AdLog.log("onADClose")
		val bridge = (target as InterstitialAdBridge).rewardBridge
		if (bridge != null && bridge.handler != null) {
			val array = SparseArray<Any?>()
			CommonUtils.putIntAndClass(60006, array, -99999987, -99999985, Void::class.java)
			bridge.handler.apply(array)
		}
	}

	override fun onADError(error: AdError?) {}

	override fun onADExpose() {}

	/**
	 * Unlike the interstitial callbacks, this sends code 60009 to the VideoAdBridge's own handler
	 * rather than a nested one.
	 */
	override fun onADExposed() {
		AdLog.log("onADExposed")
		val bridge = target as VideoAdBridge
		if (bridge.handler != null) {
			val array = SparseArray<Any?>()
			CommonUtils.putIntAndClass(60009, array, -99999987, -99999985, Void::class.java)
			bridge.handler.apply(array)
		}
	}

	/**
	 * Same code 60009 as onADExposed, but routed to the interstitial's rewardBridge handler and
	 * skipped when that bridge is null.
	 */
	override fun onADExposure() {
		AdLog.log("onADExposure")
		val bridge = (target as InterstitialAdBridge).rewardBridge
		if (bridge != null && bridge.handler != null) {
			val array = SparseArray<Any?>()
			CommonUtils.putIntAndClass(60009, array, -99999987, -99999985, Void::class.java)
			bridge.handler.apply(array)
		}
	}

	override fun onADLeftApplication() {}

	/**
	 * prepare() runs only when a handler exists, and before the array is built. The array holds
	 * 60000 under -99999987, null under -99999985 and the adCallback under 50005.
	 */
	override fun onADLoad() {
		AdLog.log("adn onADLoad")
		val lifecycle = target as Lifecycle
		if (lifecycle.handler != null) {
			lifecycle.prepare()
			val array = SparseArray<Any?>()
			array.put(-99999987, 60000)
			array.put(-99999985, null)
			array.put(50005, lifecycle.adCallback)
			lifecycle.handler.apply(array)
		}
	}

	override fun onADOpened() {}

	/**
	 * Mirrors onADLoad for an interstitial target, with code 60008 and rewardBridge under 50005.
	 */
	override fun onADReceive() {
		AdLog.log("adn onADReceive")
		val bridge = target as InterstitialAdBridge
		if (bridge.handler != null) {
			bridge.prepare()
			val array = SparseArray<Any?>()
			array.put(-99999987, 60008)
			array.put(-99999985, null)
			array.put(50005, bridge.rewardBridge)
			bridge.handler.apply(array)
		}
	}

	override fun onADShow() {
		AdLog.log("adn onADShow")
		val callback = (target as Lifecycle).adCallback
		if (callback != null && callback.handler != null) {
			val array = SparseArray<Any?>()
			CommonUtils.putIntAndClass(60002, array, -99999987, -99999985, Void::class.java)
			callback.handler.apply(array)
		}
	}

	override fun onADStatusChanged() {}

	/**
	 * A RemoteException from applyPoint is printed and swallowed. Other exceptions still
	 * propagate.
	 */
	override fun onCallback(point: Point?) {
		try {
			MapContainer.applyPoint(target as MapContainer, point)
			return
		} catch (e: RemoteException) {
			e.printStackTrace()
			return
		}
	}

	/**
	 * Sends code 60001 with the SDK error, possibly null, wrapped in AdErrorWrapper under key
	 * 50006.
	 */
	override fun onError(error: AdError?) {
		AdLog.log("adnOnError adError = $error")
		val lifecycle = target as Lifecycle
		if (lifecycle.handler != null) {
			val array = SparseArray<Any?>()
			array.put(-99999987, 60001)
			array.put(-99999985, null)
			array.put(50006, AdErrorWrapper(error))
			lifecycle.handler.apply(array)
		}
	}

	/**
	 * A result that is null or not an AuthResponse makes the cast throw before any result is set.
	 * Otherwise the activity ends with RESULT_CANCELED.
	 */
	override fun onFailure(result: AuthResult?) {
		val response: AuthResult = result as AuthResponse
		val intent = ReportSender.createIntent(response.url, response.message())
		val activity: Activity = target as WebViewActivity
		// The caller gets the intent built from the response url and message.
		activity.setResult(Activity.RESULT_CANCELED, intent)
		activity.finish()
	}

	/**
	 * Same exit as onClose: log, then finishAffinity when the fragment still has an activity.
	 */
	override fun onFinish() {
		val fragment = target as SplashAdFragment
		AdLogger.write(fragment.TAG, "showSecondAdsuccess")
		val activity = fragment.activity
		activity?.finishAffinity()
	}

	/**
	 * Builds the same array as onError, with 60001 and the wrapped error under 50006, but sends it
	 * to the interstitial bridge's handler.
	 */
	override fun onNoAD(error: AdError?) {
		AdLog.log("adnOnError adError = $error")
		val bridge = target as InterstitialAdBridge
		if (bridge.handler != null) {
			val array = SparseArray<Any?>()
			array.put(-99999987, 60001)
			array.put(-99999985, null)
			array.put(50006, AdErrorWrapper(error))
			bridge.handler.apply(array)
		}
	}

	override fun onRenderFail() {}

	override fun onRenderSuccess() {}

	/**
	 * After the shared fields, the reward map is added under key 50010, so it travels with code
	 * 60007. A null map is stored as null.
	 */
	override fun onReward(map: Map<String, Any>?) {
		CommonUtils.logMap("adn onReward map = ", map)
		val callback = (target as Lifecycle).adCallback
		if (callback != null && callback.handler != null) {
			val array = SparseArray<Any?>()
			CommonUtils.putIntAndClass(60007, array, -99999987, -99999985, Void::class.java)
			array.put(50010, map)
			callback.handler.apply(array)
		}
	}

	/**
	 * Only hides the loading view. Unlike the other splash callbacks, it leaves the activity
	 * running.
	 */
	override fun onStart() {
		val fragment = target as SplashAdFragment
		AdLogger.write(fragment.TAG, "secondAdstart")
		fragment.hideLoading()
	}

	/**
	 * response.data must be a JSONObject or the cast throws before setResult. Its string form goes
	 * under extra_oauth_result_json.
	 */
	override fun onSuccess(result: AuthResult?) {
		val response = result as AuthResponse
		val intent = Intent()
		intent.putExtra("extra_oauth_result_json", (response.data as JSONObject).toString())
		val activity: Activity = target as WebViewActivity
		// The result JSON is passed as a string extra.
		activity.setResult(Activity.RESULT_OK, intent)
		activity.finish()
	}

	/**
	 * With type 11 the target is an InterstitialAdBridge and rewardBridge goes under 50005.
	 * Otherwise the target is a Lifecycle and its adCallback goes there. Both branches send code
	 * 60003 and call prepare() first, only when a handler exists.
	 */
	override fun onVideoCached() {
		when (callbackType) {
			11 -> {
				AdLog.log("adn onVideoCached")
				val bridge = target as InterstitialAdBridge
				if (bridge.handler != null) {
					bridge.prepare()
					val array = SparseArray<Any?>()
					array.put(-99999987, 60003)
					array.put(-99999985, null)
					array.put(50005, bridge.rewardBridge)
					bridge.handler.apply(array)
				}
				return
			}
			else -> {
				AdLog.log("adn onVideoCached")
				val lifecycle = target as Lifecycle
				if (lifecycle.handler != null) {
					lifecycle.prepare()
					val array = SparseArray<Any?>()
					array.put(-99999987, 60003)
					array.put(-99999985, null)
					array.put(50005, lifecycle.adCallback)
					lifecycle.handler.apply(array)
				}
				return
			}
		}
	}

	/**
	 * The GdtAdBridge video callbacks only log under the bridge's tag and send nothing to any
	 * handler.
	 */
	override fun onVideoClicked() {
		MediationApiLog.i((target as GdtAdBridge).tag, "onVideoClicked")
	}

	/**
	 * Sends code 60005 to the adCallback handler, skipped when either of them is null.
	 */
	override fun onVideoComplete() {
		AdLog.log("adn onVideoComplete")
		val callback = (target as Lifecycle).adCallback
		if (callback != null && callback.handler != null) {
			val array = SparseArray<Any?>()
			CommonUtils.putIntAndClass(60005, array, -99999987, -99999985, Void::class.java)
			callback.handler.apply(array)
		}
	}

	override fun onVideoCompleted() {}

	override fun onVideoError(error: AdError?) {}

	override fun onVideoInit() {
		MediationApiLog.i((target as GdtAdBridge).tag, "onVideoInit: ")
	}

	override fun onVideoLoaded(videoDuration: Int) {
		MediationApiLog.i((target as GdtAdBridge).tag, "onVideoLoaded: ")
	}

	override fun onVideoLoading() {
		MediationApiLog.i((target as GdtAdBridge).tag, "onVideoLoading: ")
	}

	override fun onVideoPause() {}

	override fun onVideoReady() {
		MediationApiLog.i((target as GdtAdBridge).tag, "onVideoReady")
	}

	override fun onVideoResume() {}

	override fun onVideoStart() {
		MediationApiLog.i((target as GdtAdBridge).tag, "onVideoStart")
	}

	override fun onVideoStop() {
		MediationApiLog.i((target as GdtAdBridge).tag, "onVideoStop")
	}

	/**
	 * Logs the message, hides loading and then finishes the activity with its affinity stack. It
	 * is the only splash callback here that does both.
	 */
	override fun onError(message: String?) {
		val fragment = target as SplashAdFragment
		AdLogger.write(fragment.TAG, "showSecondAdError:$message")
		fragment.hideLoading()
		val activity = fragment.activity
		activity?.finishAffinity()
	}
}
