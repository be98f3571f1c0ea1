// Stand-in for the Pangle mediation GDT adapter's banner ad (closed SDK adapter internal).
package app.bridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class GdtAdBridge extends MediationBaseAdBridge {
    public Loader loader;
    public boolean callbackHandled;
    public Ad ad;

    public static class Loader {
        public MediationLoader mediationLoader;
    }

    public static class MediationLoader {
        public boolean isClientBidding;
        public boolean isMultiBidding;

        public void notifyAdSuccess(Object bridge, Object ad) {
        }

        public void notifyAdFailed(int code, String message) {
        }
    }

    public static class Ad {
        public int ecpm;
        public String ecpmLevel;
    }
}
