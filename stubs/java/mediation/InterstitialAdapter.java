// Stand-in for a Pangle mediation (TMe) interstitial adapter (closed SDK adapter internal).
package mediation;

public class InterstitialAdapter {
    public InterstitialAd interstitialAd;

    public static class InterstitialAd {
        public void setAdInteractionListener(Object listener) {
        }
    }
}
