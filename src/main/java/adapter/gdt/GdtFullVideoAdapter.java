package adapter.gdt;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** A GDT full-screen (interstitial) video ad handed to the mediation SDK. */
public final class GdtFullVideoAdapter extends MediationBaseAdBridge {
	public UnifiedInterstitialAD interstitialAd;
}
