package video;

/**
 * Callback of the reward dialog (IncentiveDialogFragment.rewardCallback): the user chose to watch the reward ad.
 */
public interface VideoAdListener {
    void onAdComplete();
}
