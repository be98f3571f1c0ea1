// Stand-in for an SDK-internal response callback (renamed into this package).
package app.ads2;

public interface ResponseCallback {
    void onResponse(NetResponse response);
}
