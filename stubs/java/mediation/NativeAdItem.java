// Stand-in for the CSJ mediation SDK's native ad (closed SDK internal).
package mediation;

public class NativeAdItem {
    public void notifyOnClickAd() {
    }

    public void notifyOnShowAd() {
    }
}
