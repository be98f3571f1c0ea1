// Stand-in for a Pangle mediation (Kuaishou) full-screen video adapter (closed SDK adapter internal).
package mediation;

public class FullVideoAdapter {
    public FullScreenVideoAd fullScreenVideoAd;

    public static class FullScreenVideoAd {
        public void setFullScreenVideoAdInteractionListener(Object listener) {
        }
    }
}
