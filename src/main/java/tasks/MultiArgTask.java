/*
 * Holds everything needed to bind a native ad's views, so the binding can run later as a Runnable.
 * On run, kind 1 converts the stored binder through AdnAdapterBridgeWrapper.covertToFunction and
 * then GdtAdapterUtil.toViewBinder. It then passes the activity, the container and the three view
 * lists to the ad's bindView. Other kinds do nothing.
 */
package tasks;

import adapter.gdt.GdtAdapterUtil;
import adapter.gdt.GdtNativeAd;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;

import java.util.List;

/** Binds a native ad's views on the main thread (kind 1), converting the SDK's binder first. */
public final class MultiArgTask implements Runnable {
	public final GdtNativeAd ad;
	public final Activity activity;
	public final ViewGroup container;
	public final List<View> clickViews;
	public final List<View> creativeViews;
	public final List<View> otherViews;
	/**
	 * The binder is kept untyped and is converted only when the task runs.
	 */
	public final Object binder;
	public final int kind;

	public MultiArgTask(GdtNativeAd ad, Activity activity, ViewGroup container, List<View> clickViews,
						List<View> creativeViews, List<View> otherViews, Object binder, int kind) {
		this.ad = ad;
		this.activity = activity;
		this.container = container;
		this.clickViews = clickViews;
		this.creativeViews = creativeViews;
		this.otherViews = otherViews;
		this.binder = binder;
		this.kind = kind;
	}

	@Override
	public void run() {
		if (kind == 1) {
			ad.bindView(activity, container, clickViews, creativeViews, otherViews,
					GdtAdapterUtil.toViewBinder(AdnAdapterBridgeWrapper.covertToFunction(binder)));
		}
	}
}
