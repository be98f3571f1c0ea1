/*
 * Loads one GDT reward video for a mediation slot. The slot id and listener are fixed at
 * construction. Each loadAd call builds a new RewardVideoAD in gdtAd, replacing any earlier one,
 * and starts its load.
 */
package adapter.gdt;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;

/** The GDT reward-video loader of one mediation request. */
public final class SessionObserver {
	public final String slotId;
	public final RewardVideoADListener listener;
	public final MediationBaseAdBridge mediationAd = new MediationBaseAdBridge();
	public RewardVideoAD gdtAd;

	public SessionObserver(String slotId, RewardVideoADListener listener) {
		this.slotId = slotId;
		this.listener = listener;
	}

	public void loadAd(Context context) {
		gdtAd = new RewardVideoAD(context, slotId, listener);
		gdtAd.loadAD();
	}
}
