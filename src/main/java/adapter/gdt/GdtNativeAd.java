/*
 * Wraps one GDT NativeUnifiedADData for the mediation layer. call turns a ValueSet into a
 * SparseArray, and applyFunction dispatches on a numeric id to query status, forward bidding
 * results, control video and downloads, bind views, or supply a logo or MediaView. When
 * inMainThread is set, SDK calls are handed off as NativeAdActionTask, IntArgTask or MultiArgTask
 * runnables, or as callables whose results are awaited for at most 500 ms; otherwise adData is
 * called directly. bindView wraps the host container in a NativeAdContainer and registers the ad,
 * and createMediaView keeps one shared MediaView.
 */
package adapter.gdt;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.R;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import app.adapter.AdCallbackHandler;
import tasks.MultiArgTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class GdtNativeAd extends MediationNativeAd {
	public GdtAdBridge bridge;
	public NativeUnifiedADData adData;
	public VideoOption videoOption;
	public Context context;
	public MediaView mediaView;
	/**
	 * Volatile because 8109 sets it before destroy runs later on the main looper, and 8120 reads
	 * it back, possibly from another thread.
	 */
	public volatile boolean destroyed;
	/**
	 * Decides, in most branches of applyFunction, whether the SDK call is handed to AdThreads or
	 * made directly on the current thread.
	 */
	public boolean inMainThread;

	public GdtNativeAd(MediationAdLoaderBaseFunction baseFunction, Function function) {
		super(baseFunction, function);
	}

	@Override
	public <T> T call(int id, ValueSet set, Class<T> type) {
		return (T) this.applyFunction(id, AdnAdapterValueSetBuilder.converToSparseArray(set), type);
	}

	@Override
	public Object applyFunction(int id, SparseArray array, Class type) {
		switch (id) {
			case 8121:
				// Status starts at 4. The async path takes the callable's non-null answer if it
				// arrives within 500 ms, and a timeout or exception keeps 4. The direct path gives
				// 2 only for a non-null, valid ad.
				int status = 4;
				if (inMainThread) {
					// 异步方式获取广告状态
					Future future = AdThreads.submitTask(new GdtNativeReadyCallable(this));
					try {
						Object ready = future.get(500, TimeUnit.MILLISECONDS);
						if (ready != null) status = (int) ready;
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					status = (adData != null && adData.isValid()) ? 2 : 4;
				}
				return isReadyStatusForProto2(status, array, type);
			case 8194:
				if (inMainThread) {
					AdThreads.runOnMain(new NativeAdActionTask(this, 6));
				} else {
					if (adData != null) adData.negativeFeedback();
				}
				break;
			case 8109:
				// The flag is set before destroy is posted, so a query with 8120 reports true at
				// once, even while the destroy task is still queued.
				destroyed = true;
				new Handler(Looper.getMainLooper()).post(new NativeAdActionTask(this, 2));
				break;
			case 8120:
				return destroyed;
			case 8191:
				if (inMainThread) {
					AdThreads.runOnMain(new NativeAdActionTask(this, 3));
				} else {
					if (adData != null) adData.pauseAppDownload();
				}
				break;
			case 8192:
				if (inMainThread) {
					AdThreads.runOnMain(new NativeAdActionTask(this, 4));
				} else {
					if (adData != null) adData.resumeAppDownload();
				}
				break;
			case 8142:
				// The win notification passes getCpm cast to int; any exception from the SDK is
				// swallowed, and the caller still gets the default return value.
				if (adData != null) {
					try {
						if (inMainThread) {
							AdThreads.execute(new NativeAdActionTask(this, 5));
						} else {
							adData.sendWinNotification((int) getCpm());
						}
					} catch (Exception e) {
					}
				}
				break;
			case 8144:
				// The loss details come as a Map in slot 8006. GdtAdapterUtil parses its
				// bidding_lose_reason entry, and a result of -1 sends nothing.
				Map lossInfo = MediationValueUtil.objectValue(array.get(8006), Map.class, null);
				if (lossInfo != null && adData != null) {
					try {
						int loseReason = GdtAdapterUtil.parseLoseReason(lossInfo.get("bidding_lose_reason"));
						if (loseReason != -1) {
							if (inMainThread) {
								AdThreads.execute(new IntArgTask(this, loseReason, 1)); // 异步地向ADN发送广告竞价失败
							} else {
								adData.sendLossNotification(0, loseReason, null);
							}
						}
					} catch (Exception e) {
					}
				}
				break;
			case 8147:
				if (inMainThread) {
					// 异步获取 adRequestId ，请求超时时间为500ms
					Future future = AdThreads.submitTask(new RequestIdCallable(this));
					try {
						return (String) future.get(500, TimeUnit.MILLISECONDS);
					} catch (Throwable e) {
						e.printStackTrace();
						return null;
					}
				} else {
					// The direct path reads the same request_id entry as RequestIdCallable. It
					// returns null when there is no ad data or no entry, or when getExtraInfo
					// throws.
					try {
						if (this.adData != null) {
							Object requestId = this.adData.getExtraInfo().get("request_id");
							if (requestId != null) return requestId.toString();
						}
					} catch (Throwable e) {
					}
				}
				return null;
			case 8148:
				if (!inMainThread) {
					if (adData != null) adData.resume();
				} else {
					AdThreads.runOnMain(new NativeAdActionTask(this, 0));
				}
				break;
			case 8149:
				if (!inMainThread) {
					if (adData != null) adData.pauseVideo();
				} else {
					AdThreads.runOnMain(new NativeAdActionTask(this, 1));
				}
				break;
			case 8159:
				// The view arguments are read from slot 20033 and slots 8067 to 8071, with null
				// passed to objectValue as each default.
				Activity activity = MediationValueUtil.objectValue(array.get(20033), Activity.class, null);
				ViewGroup container = MediationValueUtil.objectValue(array.get(8067), ViewGroup.class, null);
				List<View> clickViews = MediationValueUtil.objectValue(array.get(8068), List.class, null);
				List<View> creativeViews = MediationValueUtil.objectValue(array.get(8069), List.class, null);
				List<View> otherViews = MediationValueUtil.objectValue(array.get(8070), List.class, null);
				Object binderObj = MediationValueUtil.objectValue(array.get(8071), Object.class, null);
				if (inMainThread) {
					AdThreads.runOnMain(new MultiArgTask(this, activity, container, clickViews, creativeViews, otherViews, binderObj, 1));
				} else {
					// Here the binder object is converted to a MediationViewBinder before binding.
					// MultiArgTask converts it the same way on the other branch.
					bindView(activity, container, clickViews, creativeViews, otherViews, GdtAdapterUtil.toViewBinder(AdnAdapterBridgeWrapper.covertToFunction(binderObj)));
				}
				break;
			case 8267:
				// Without a context no logo can be built, and this case falls through to the
				// default return.
				if (context != null) {
					return BitmapFactory.decodeResource(context.getResources(), R.drawable.tt_gdt_logo);
				}
				break;
			case 6164:
				if (this.context != null) {
					return createMediaView();
				}
				return null;
		}
		// Unknown ids, and the cases that break out, end here with whatever checkClassType gives
		// for the requested type.
		return MediationValueUtil.checkClassType(type);
	}

	/**
	 * 绑定广告view并注册点击交互
	 *
	 * @param mediationViewBinder : 广点通ADN 自渲染组件配置项实体
	 */
	public final void bindView(Context context, ViewGroup container, List<View> clickViews,
						  List<View> creativeViews, List<View> otherViews, MediationViewBinder mediationViewBinder) {
		NativeUnifiedADData data = this.adData;
		// Other views are appended to the creative list, so a non-null creativeViews list passed
		// in is changed in place.
		if (otherViews != null) {
			if (creativeViews == null) {
				creativeViews = new ArrayList<>();
			}
			creativeViews.addAll(otherViews);
		}
		// For server bidding, the ad's own ECPM is echoed back as the bid before binding.
		if (this.isServerBidding() && data != null) {
			// 向广点通确认竞价成功的 ecpm
			data.setBidECPM(data.getECPM());
		}
		if (data != null) {
			NativeAdContainer nativeAdContainer;
			if (context == null) {
				context = container.getContext();
			}
			// 如果第一个子 view 已是 NativeAdContainer，说明前面已经添加
			if (container.getChildCount() != 0 && container.getChildAt(0) instanceof NativeAdContainer) {
				nativeAdContainer = (NativeAdContainer) container.getChildAt(0);
				int childCount = nativeAdContainer.getChildCount();
				// When an earlier wrapper is reused, each child not tagged as a developer view is
				// removed. i and childCount step back after each removal, so the child that shifts
				// into slot i is still checked. For children ad, dev, ad, the loop removes the
				// first and third and keeps dev.
				for (int i = 0; i < childCount; i++) {
					View child = nativeAdContainer.getChildAt(i);
					if (child != null) {
						Object tag = child.getTag(R.id.tt_mediation_gdt_developer_view_tag_key);
						if (tag == null || !(tag instanceof String) || !((String) tag).equals("tt_gdt_developer_view")) {
							nativeAdContainer.removeView(child);
							i--;
							childCount--;
						}
					}
				}
			} else {
				// On first bind, each existing child is tagged as a developer view and moved, with
				// its layout params, into a new tagged NativeAdContainer, which then fills the
				// emptied container.
				nativeAdContainer = new NativeAdContainer(context);
				nativeAdContainer.setTag(R.id.tt_mediation_gdt_developer_view_root_tag_key, "tt_gdt_developer_view_root");
				int childCount = container.getChildCount();
				while (childCount > 0) {
					View childAt = container.getChildAt(0);
					childAt.setTag(R.id.tt_mediation_gdt_developer_view_tag_key, "tt_gdt_developer_view");
					container.removeViewInLayout(childAt);
					nativeAdContainer.addView(childAt, childAt.getLayoutParams());
					childCount -= 1;
				}
				container.removeAllViews();
				container.addView(nativeAdContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			}
			if (mediationViewBinder != null) {
				FrameLayout mediaLayout = container.findViewById(mediationViewBinder.mediaViewId);
				if (mediaLayout != null) {
					// Only image mode 5 gets the shared MediaView placed into the binder's media
					// frame; other modes leave that frame as it is.
					if (getImageMode() == 5) {
						final MediaView view = createMediaView();
						mediaLayout.removeAllViews();
						mediaLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
					}
				}
				// 如果 MediationViewBinder 配置了 callToActionId，则只使用这一个 view 来作为动作引导按钮的点击view
				if (!TextUtils.isEmpty(data.getCTAText())) {
					View callToAction = container.findViewById(mediationViewBinder.callToActionId);
					List<View> callToActionViews = new ArrayList<>();
					callToActionViews.add(callToAction);
					data.bindCTAViews(callToActionViews);
				}
			} else if (creativeViews != null && !TextUtils.isEmpty(data.getCTAText())) {
				data.bindCTAViews(creativeViews);
			}
			// bindAdToView gets the wrapper, not the host container, and the event listener is
			// attached after binding.
			data.bindAdToView(context, nativeAdContainer, null, clickViews, creativeViews);
			data.setNativeAdEventListener(new AdCallbackHandler(this, 15));
		}
	}

	public MediaView createMediaView() {
		if (context != null) {
			// The MediaView is created once per ad, with a MediaViewLayoutListener, and reused on
			// later calls.
			if (mediaView == null) {
				mediaView = new MediaView(context);
				mediaView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				if (mediaView.getViewTreeObserver() != null) {
					mediaView.getViewTreeObserver().addOnGlobalLayoutListener(new MediaViewLayoutListener(this));
				}
			}
			// A reused MediaView is first detached from its old parent, since Android refuses to
			// add a view that already has one.
			if (mediaView != null && mediaView.getParent() != null) {
				((ViewGroup) mediaView.getParent()).removeView(mediaView);
			}
			return mediaView;
		}
		return null;
	}
}
