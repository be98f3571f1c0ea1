// Stand-in for the AMap SDK's HTTP executor (renamed internal) used by app.netutil.NetRequestHelper.
package app.ads2;

import response.ResponseData;

public class HttpExecutor {
    public ResponseData execute(RequestConfig request) throws RequestException {
        return null;
    }
}
