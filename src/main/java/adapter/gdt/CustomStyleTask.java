/*
 * Runs one of two jobs, chosen by kind and fixed by the constructor used. Kind 0 has a
 * GdtSlotLoader load an ad with a MediationAdSlotValueSet and then saves a sample through
 * AdThreads. Kind 1 fetches a custom style through a CustomStyleLoader and hands the result,
 * stamped with the key, to a CustomStyleCallback. The three Object fields hold different types for
 * each kind, so each case casts them back to what its constructor stored.
 */
package adapter.gdt;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

import common.CustomStyleCallback;
import mapcore.CustomStyleLoader;
import mapcore.CustomStyleResult;
import app.ads2.FileUtil;
import app.ads2.LogUtil;
import mapcore.StyleLoadException;

public final class CustomStyleTask implements Runnable {
	public final int kind;
	public Object loader;
	public final Object context;
	public final Object target;

	public CustomStyleTask(Context context, CustomStyleCallback callback, String styleId, String key) {
		this.kind = 1;
		this.target = callback;
		this.context = key;
		// The loader is built with caching turned off; run calls load only when the loader's
		// requestUrl is set.
		if (this.loader == null) {
			CustomStyleLoader styleLoader = new CustomStyleLoader(context, styleId);
			styleLoader.styleId = styleId;
			styleLoader.needCache = false;
			this.loader = styleLoader;
		}
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				GdtSlotLoader slotLoader = (GdtSlotLoader) this.target;
				Context applicationContext = (Context) this.context;
				slotLoader.loadAd(applicationContext.getApplicationContext(), (MediationAdSlotValueSet) this.loader);
				String name = CustomStyleTask.class.getName();
				AdThreads.saveSample(applicationContext.getApplicationContext(), name);
				return;
			default:
				try {
					CustomStyleLoader styleLoader = (CustomStyleLoader) this.loader;
					if (styleLoader != null) {
						Object result;
						if (styleLoader.requestUrl != null) {
							try {
								result = styleLoader.load();
							} catch (StyleLoadException e) {
								FileUtil.report(e);
								throw e;
							} catch (Exception e) {
								FileUtil.report(e);
								result = null;
							}
						} else {
							result = null;
						}
						CustomStyleResult styleResult = (CustomStyleResult) result;
						// The callback fires only for a non-null result that carries data;
						// otherwise the task ends without output.
						if (styleResult != null && styleResult.data != null) {
							styleResult.key = (String) this.context;
							((CustomStyleCallback) this.target).onCallback(styleResult);
						}
					}
				} catch (Throwable th) {
					LogUtil.error("CustomStyleTask", "download customStyle", th);
					th.printStackTrace();
				}
				return;
		}
	}

	public CustomStyleTask(Context context, MediationAdSlotValueSet valueSet, GdtSlotLoader slotLoader) {
		this.kind = 0;
		this.target = slotLoader;
		this.context = context;
		this.loader = valueSet;
	}
}
