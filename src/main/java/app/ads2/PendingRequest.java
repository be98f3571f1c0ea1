/*
 * Replays a stored request: dispatch finds cacheKey's entry in NetConfig.pending and requests with
 * that entry's source and key plus this endpoint, method and params.
 */
package app.ads2;

public final class PendingRequest extends BaseRequest {
  public final String cacheKey;
  public final String endpoint;
  public final String method;
  public final String params;

  public PendingRequest(String cacheKey, String endpoint, String method, String params) {
    this.cacheKey = cacheKey;
    this.endpoint = endpoint;
    this.method = method;
    this.params = params;
  }

  @Override
  public final void dispatch() {
    PendingEntry entry = (PendingEntry) NetConfig.pending.get(cacheKey);
    // With no entry nothing is sent; a null callback still sends the request but drops the
    // response.
    if (entry != null) {
      ResponseCallback callback = entry.callback;
      Source source = entry.source;
      String url = entry.key;

      NetResponse response = NetConfig.request(NetConfig.client, source, url, endpoint, method, params);
      if (callback != null) {
        callback.onResponse(response);
      }
    }
  }
}
