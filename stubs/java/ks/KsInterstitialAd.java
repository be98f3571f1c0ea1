// Stand-in for the Pangle mediation SDK's Kuaishou interstitial adapter (renamed adapter internal, closed SDK).
package ks;

public class KsInterstitialAd {
    public com.kwad.sdk.api.KsInterstitialAd interstitialAd;
    public boolean muted;

    public boolean isMuted() {
        return muted;
    }
}
