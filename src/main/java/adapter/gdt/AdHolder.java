/*
 * Runs the GDT native-ad load of one mediation request. The loader function and bridge come in
 * through the constructor. loadAd records the context and slot, then starts a NativeUnifiedAD load
 * of a single ad whose listener receives this holder. GdtAdBridge later reads the context and
 * loaderFunction from it.
 */
package adapter.gdt;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.util.function.Function;

/** The GDT native-ad loader of one mediation request: loads the slot and reports to loaderFunction. */
public class AdHolder {
	public final MediationAdLoaderBaseFunction loaderFunction;
	public final Function loaderBridge;
	public MediationAdSlotValueSet adSlot;
	public Context context;

	public AdHolder(MediationAdLoaderBaseFunction loaderFunction, Function loaderBridge) {
		this.loaderFunction = loaderFunction;
		this.loaderBridge = loaderBridge;
	}

	public void loadAd(Context context, MediationAdSlotValueSet slot) {
		this.context = context;
		this.adSlot = slot;
		new NativeUnifiedAD(context, slot.getADNNetworkSlotId(), new GdtNativeAdListener(this)).loadData(1);
	}
}
