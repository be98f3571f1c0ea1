package adapter.gdt;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

/** One loaded GDT native ad as handed to the mediation SDK: wraps it in a GdtNativeAd. */
public final class GdtAdBridge extends MediationBaseAdBridge {
	public final String tag = "GdtNativeAd";
	public final GdtNativeAd nativeAd;

	public GdtAdBridge(AdHolder holder, NativeUnifiedADData adData, MediationAdSlotValueSet slot, Function bridge) {
		mGMAd = bridge;
		nativeAd = new GdtNativeAd(holder.loaderFunction, bridge);
		nativeAd.bridge = this;
		nativeAd.adData = adData;
		nativeAd.context = holder.context;
	}
}
