package adstate;

/**
 * Events of a shown splash ad.
 */
public interface AdStateListener {
    void onStart();

    void onFinish();

    void onError(String message);

    void onClose(int closeType);
}
