package app.api;

/**
 * Error end of a request (the feedback submit): the failure message.
 */
public interface ApiCallback {
    void onError(String info);
}
