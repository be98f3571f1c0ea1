/*
 * Packs many unrelated jobs into one Runnable: kind selects the job, and each case casts target
 * and payload to the types its caller stored, so a kind must be paired with matching objects. The
 * jobs include loading or showing ads, sending queued stat records, marking the first draw,
 * nudging a web view's progress, and starting or confirming a download. Others check that a pay
 * activity was created, dispatch a decoded config, turn a map marker to the device heading, or,
 * for any other kind, resume a continuation. The specialised constructors fix kind to 5, 6 or 10.
 */
package adapter.gdt;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.Marker;
import com.download.library.ResourceRequest;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import app.AppState;
import app.codec.PayCodecUtils;
import codec.ReportKeys;
import common.DownloadConfirmTask;
import common.DownloadController;
import common.DownloadPrompt;
import config.PayConfig;
import draw.FirstDrawListener;
import encoding.DataCodec;
import flow.ContinuationHolder;
import app.ads.listener.DispatchHandler;
import ks.KsInterstitialAd;
import mapcore.OrientationSensor;
import pay.PayCallback;
import pay.PayWatchdog;
import perf.StartupTracker;
import result.ResumeValue;
import session.PaySession;
import stat.RecordStore;
import stat.StatLog;
import stat.StatSender;
import threads.ThreadCheck;
import app.tracking.DeviceInfo;
import web.ProgressWebView;

import java.lang.ref.Reference;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class SwitchTask implements Runnable {
	public final int kind;
	public Object payload;
	public final Object target;

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				SessionObserver instance = (SessionObserver) target;
				Context context = (Context) this.payload;
				instance.loadAd(context.getApplicationContext());
				String name = SwitchTask.class.getName();
				AdThreads.saveSample(context, name);
				return;
			case 1:
				String record = (String) target;
				// The stored backlog is drained only when the given record is empty or was sent.
				// Each round peeks at the first stored entry under the RecordStore lock and sends
				// it outside the lock. It stops at the first empty or failed send, so at most four
				// stored records are tried.
				if (TextUtils.isEmpty(record) || StatSender.send((Context) this.payload, record)) {
					int i = 0;
					while (i < 4) {
						Context storeContext = (Context) this.payload;
						String storedRecord = null;
						synchronized (RecordStore.class) {
							com.bumptech.glide.c_2.b("RecordPref", "stat peek");
							if (storeContext != null) {
								DispatchHandler records = RecordStore.load(storeContext);
								if (!((LinkedHashMap) records.target).isEmpty()) {
									try {
										storedRecord = (String) ((Map.Entry) ((LinkedHashMap) records.target).entrySet().iterator().next()).getValue();
									} catch (Throwable th) {
										com.bumptech.glide.c_2.c(th);
									}
								}
							}
						}
						if (!TextUtils.isEmpty(storedRecord) && StatSender.send((Context) this.payload, storedRecord)) {
							i = i + 1;
						} else {
							return;
						}
					}
					return;
				}
				return;
			case 2:
				KsInterstitialAd ksAd = (KsInterstitialAd) target;
				Activity activity = (Activity) this.payload;
				if (ksAd.interstitialAd != null) {
					boolean isMuted = ksAd.isMuted();
					KsVideoPlayConfig.Builder configBuilder = new KsVideoPlayConfig.Builder().videoSoundEnable(!isMuted);
					KsVideoPlayConfig playConfig = configBuilder.build();
					ksAd.interstitialAd.showInterstitialAd(activity, playConfig);
				}
				return;
			case 3:
				Context applicationContext = (Context) this.payload;
				String oaid = DeviceInfo.getOaid(applicationContext);
				((DispatchHandler) target).onOaidReceived(oaid);
				return;
			case 4:
				StartupTracker tracker = StartupTracker.getInstance();
				tracker.getClass();
				ThreadCheck.check();
				// The tracker's flag and the listener's state are both marked done before the draw
				// listener in payload is removed and the remaining listeners are cleared.
				tracker.firstDrawDone.set(true);
				((FirstDrawListener) target).state.done = true;
				((FirstDrawListener) target).view.getViewTreeObserver().removeOnDrawListener((FirstDrawListener) this.payload);
				((FirstDrawListener) target).state.listeners.clear();
				return;
			case 5:
				ProgressWebView webView = (ProgressWebView) target;
				// While the page is below 100 percent, message 1 carrying payload goes to the web
				// view's handler, and this runnable is removed from that handler.
				if (webView.getProgress() < 100) {
					Message message = new Message();
					message.what = 1;
					message.obj = this.payload;
					webView.handler.sendMessage(message);
					webView.handler.removeCallbacks(this);
				}
				return;
			case 6:
				DownloadController controller = (DownloadController) target;
				String url = (String) this.payload;
				Reference activityRef = controller.activityRef;
				// Nothing happens once the host activity is gone or finishing; otherwise the
				// request is stored under its url before any prompt is shown.
				if (activityRef.get() == null || ((Activity) activityRef.get()).isFinishing()) {
					return;
				}
				ResourceRequest request = controller.createRequest(url);
				controller.requests.put(url, request);
				if (!controller.shouldSkipPrompt(url)) {
					NetworkInfo activeNetworkInfo = ((ConnectivityManager) controller.context.getSystemService(Context.CONNECTIVITY_SERVICE))
							.getActiveNetworkInfo();
					// Other networks, and mobile subtypes not listed, start the download without
					// asking.
					if (activeNetworkInfo != null && activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
						switch (activeNetworkInfo.getSubtype()) {
							case TelephonyManager.NETWORK_TYPE_GPRS:
							case TelephonyManager.NETWORK_TYPE_EDGE:
							case TelephonyManager.NETWORK_TYPE_UMTS:
							case TelephonyManager.NETWORK_TYPE_CDMA:
							case TelephonyManager.NETWORK_TYPE_EVDO_0:
							case TelephonyManager.NETWORK_TYPE_EVDO_A:
							case TelephonyManager.NETWORK_TYPE_EVDO_B:
							case TelephonyManager.NETWORK_TYPE_LTE:
							case TelephonyManager.NETWORK_TYPE_EHRPD:
							case TelephonyManager.NETWORK_TYPE_HSPAP:
								// on these mobile network types the user is asked before downloading
								Activity currentActivity = (Activity) activityRef.get();
								// On the listed networks the download never starts here. It waits
								// for the prompt's DownloadConfirmTask, or is dropped when the
								// activity or prompt is missing.
								if (currentActivity != null && !currentActivity.isFinishing()) {
									DownloadPrompt prompt = (DownloadPrompt) controller.promptRef.get();
									if (prompt != null) {
										prompt.confirm(url, new DownloadConfirmTask(controller, url, 0));
										return;
									}
								}
								return;
							default:
								break;
						}
					}
				}
				controller.startDownload(url);
				return;
			case 7:
				GdtFullVideoAdapter fullVideoAd = (GdtFullVideoAdapter) target;
				Activity activity2 = (Activity) this.payload;
				UnifiedInterstitialAD interstitialAd = fullVideoAd.interstitialAd;
				if (interstitialAd != null) {
					interstitialAd.showFullScreenAD(activity2);
				}
				return;
			case 8:
				SessionObserver observer = (SessionObserver) target;
				Activity activity3 = (Activity) this.payload;
				if (observer.gdtAd != null) {
					// For server bidding, the ad's ECPM is set as the bid just before showAD.
					if (observer.mediationAd.isServerBidding()) {
						LiteAbstractAD liteAd = observer.gdtAd;
						liteAd.setBidECPM(liteAd.getECPM());
					}
					observer.gdtAd.showAD(activity3);
				}
				return;
			case 9:
				PayWatchdog fVar = (PayWatchdog) target;
				PaySession bVar3 = fVar.session;
				// If the pay activity was created, nothing is done. Otherwise the error is logged
				// and, if PayConfig says so, the session is marked cancelled and the callback gets
				// the cancelled result.
				if (bVar3.activityCreated) {
					return;
				}
				StatLog.logEvent(bVar3, "biz", "ErrActNotCreated", "");
				if (PayConfig.getInstance().cancelOnMissingActivity) {
					bVar3.cancelled = true;
					((PayCallback) this.payload).onResult(PayCodecUtils.cancelledResult());
				}
				return;
			case 10:
				String str2 = (String) target;
				String encodedConfig = (String) this.payload;
				JSONObject jSONObject = null;
				// Any decode or parse failure leaves jSONObject null, and dispatch still runs with
				// that null; a failed put keeps the partly filled wrapper.
				try {
					byte[] i = DataCodec.decode(encodedConfig);
					if (i != null) {
						JSONObject jSONObject2 = new JSONObject(new String(i));
						JSONObject jSONObject3 = new JSONObject();
						try {
							jSONObject3.put("sourceIucc", str2);
							jSONObject3.put("config", jSONObject2);
						} catch (Throwable ignored) {
						}
						jSONObject = jSONObject3;
					}
				} catch (Throwable ignored) {
				}
				PayCodecUtils.dispatch((Context) AppState.instance.context, 102, ReportKeys.config, jSONObject);
				return;
			case 11:
				OrientationSensor sensor = (OrientationSensor) target;
				SensorEvent event = (SensorEvent) this.payload;
				// values[0] is the azimuth, and the display rotation adds 90, 180 or -90.
				if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
					float azimuth = event.values[0];
					float rotationOffset = 0.0f;
					Context context2 = sensor.context;
					if (context2 != null) {
						WindowManager windowManager = (WindowManager) context2.getSystemService(Context.WINDOW_SERVICE);
						if (windowManager != null) {
							Display defaultDisplay = windowManager.getDefaultDisplay();
							try {
								int rotation = defaultDisplay.getRotation();
								if (rotation == Surface.ROTATION_90) {
									rotationOffset = 90.0f;
								} else if (rotation == Surface.ROTATION_180) {
									rotationOffset = 180.0f;
								} else if (rotation == Surface.ROTATION_270) {
									rotationOffset = -90.0f;
								}
							} catch (Throwable ignored) {
							}
						}
					}
					float angle;
					// The heading is folded into (-180, 180]. Azimuth 300 with offset 90 gives 390
					// % 360 = 30, and azimuth 250 with offset 0 gives 250 - 360 = -110.
					float heading = (azimuth + rotationOffset) % 360.0f;
					if (heading <= 180.0f) {
						angle = heading;
						if (heading < -180.0f) {
							angle = 360.0f + heading;
						}
					} else {
						angle = heading - 360.0f;
					}
					// Changes under 3 degrees are ignored, so a heading of 12 after 10 leaves the
					// marker and lastUpdateTime untouched. A NaN angle fails this test and is
					// stored as 0.
					if (Math.abs(sensor.angle - angle) < 3.0f) {
						return;
					}
					float newAngle = angle;
					if (Float.isNaN(angle)) {
						newAngle = 0.0f;
					}
					sensor.angle = newAngle;
					Marker marker = sensor.marker;
					if (marker != null) {
						try {
							// In follow mode the camera bearing follows the heading and the marker
							// is rotated by -angle; otherwise only the marker turns, to 360 minus
							// the angle.
							if (sensor.followRotation) {
								sensor.mapController.moveCamera(CameraUpdateFactory.changeBearing(newAngle));
								sensor.marker.setRotateAngle(-sensor.angle);
							} else {
								marker.setRotateAngle(360.0f - newAngle);
							}
						} catch (Throwable t) {
							t.printStackTrace();
						}
					}
					// The update time is recorded even when there is no marker.
					sensor.lastUpdateTime = System.currentTimeMillis();
					return;
				}
				return;
			// Any kind outside 0 to 11 resumes the continuation in payload, with target as its
			// value.
			default:
				((ContinuationHolder) this.payload).resume((ResumeValue) target);
				return;
		}
	}

	public SwitchTask(int kind, Object target, Object payload) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	public SwitchTask(Object payload, int kind, Object target, boolean swapped) {
		this.kind = kind;
		this.payload = payload;
		this.target = target;
	}

	public SwitchTask(DownloadController controller, String url, String s, String s2, String s3, long j) {
		this.kind = 6;
		this.target = controller;
		this.payload = url;
	}

	/**
	 * This variant leaves payload null, so its progress message carries no object.
	 */
	public SwitchTask(ProgressWebView webView) {
		this.kind = 5;
		this.target = webView;
	}

	public SwitchTask(JSONObject f, String str) {
		this.kind = 10;
		this.payload = f.toString();
		this.target = str;
	}
}
