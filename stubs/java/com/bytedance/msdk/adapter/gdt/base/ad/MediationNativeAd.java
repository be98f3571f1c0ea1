// Stand-in for the Pangle mediation SDK's adapter native-ad base (com.bytedance.msdk.adapter.gdt.base.ad, closed
// SDK): the SDK calls an adapter ad by protocol id through call/applyFunction; events go back through callback.
package com.bytedance.msdk.adapter.gdt.base.ad;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;

import java.util.function.Function;

public abstract class MediationNativeAd extends MediationBaseAdBridge {
    /** The SDK's event callback for this ad. */
    public Function<SparseArray<Object>, Object> callback;
    private int imageMode;

    public MediationNativeAd(MediationAdLoaderBaseFunction loader, Function function) {
        this.callback = function;
    }

    public abstract <T> T call(int id, ValueSet set, Class<T> type);

    public abstract Object applyFunction(int id, SparseArray array, Class type);

    /** The ready status (2 ready, 4 not) as the answer the protocol call expects. */
    public Object isReadyStatusForProto2(int status, SparseArray array, Class type) {
        return type == null || type.isInstance(status) || type == int.class ? status : MediationValueUtil.checkClassType(type);
    }

    public void notifyClick() {
        if (callback != null) {
            SparseArray<Object> event = new SparseArray<>();
            event.put(-99999987, 1009);
            callback.apply(event);
        }
    }

    public int getImageMode() {
        return imageMode;
    }
}
