// Stand-in for a Pangle mediation (Kuaishou) reward-video adapter (closed SDK adapter internal).
package mediation;

public class RewardVideoAdapter {
    public RewardVideoAd rewardVideoAd;

    public static class RewardVideoAd {
        public void setRewardAdInteractionListener(Object listener) {
        }
    }
}
