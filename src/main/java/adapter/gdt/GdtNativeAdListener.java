/*
 * Receives the native-ad SDK's load callbacks and passes the result to the holder's
 * loaderFunction. On success it wraps one loaded ad in a GdtAdBridge, together with the holder's
 * slot and loader bridge. An empty list, a null list or an SDK error is reported as a failure with
 * a code and a message.
 */
package adapter.gdt;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * 广点通信息流广告加载
 */
public final class GdtNativeAdListener implements NativeADUnifiedListener {

    public final AdHolder adHolder;

    public GdtNativeAdListener(AdHolder adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        MediationAdLoaderBaseFunction loaderFunction = adHolder.loaderFunction;
        if (list != null && list.size() > 0) {
            for (NativeUnifiedADData adData : list) {
                if (adData == null) {
                    continue;
                }
                loaderFunction.notifyAdSuccess(new GdtAdBridge(adHolder,
                        adData,adHolder.adSlot,adHolder.loaderBridge), adHolder.loaderBridge);
                // Only the first non-null entry is reported and the rest are ignored. If every
                // entry is null, neither success nor failure is reported.
                break;
            }
        } else {
            loaderFunction.notifyAdFailed(80001,"load list is empty");
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        if (adError != null) {
           adHolder.loaderFunction.notifyAdFailed(adError.getErrorCode(),adError.getErrorMsg());
        } else {
            // A null error still ends in a failure, with the same code 80001 used for an empty
            // list.
            adHolder.loaderFunction.notifyAdFailed(80001,"error is null");
        }
    }

}
