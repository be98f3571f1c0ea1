package callback;

/**
 * Start and end of a shown ad, reported by the ad loader.
 */
public interface FinishCallback {
    void onStart();

    void onFinish();
}
