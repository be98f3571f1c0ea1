package adapter.gdt;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;

import java.util.function.Function;

/** The GDT native-ad loader under the name CustomStyleTask uses: the same class as AdHolder. */
public class GdtSlotLoader extends AdHolder {
	public GdtSlotLoader(MediationAdLoaderBaseFunction loaderFunction, Function loaderBridge) {
		super(loaderFunction, loaderBridge);
	}
}
