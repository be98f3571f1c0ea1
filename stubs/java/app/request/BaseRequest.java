// Stand-in for the AMap SDK's log-upload request base (AMap SDK internal, renamed).
package app.request;

import app.ads2.RequestConfig;

public abstract class BaseRequest {
    public BaseRequest(RequestConfig config) {
    }

    public byte[] encode(byte[] raw) throws Exception {
        return raw;
    }
}
