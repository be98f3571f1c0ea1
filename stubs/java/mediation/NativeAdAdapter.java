// Stand-in for a Pangle mediation (TMe) native-ad adapter (closed SDK adapter internal).
package mediation;

public class NativeAdAdapter {
    public NativeAd nativeAd;

    public static class NativeAd {
        public void setVideoPlayListener(Object listener) {
        }
    }
}
