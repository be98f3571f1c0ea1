// Stand-in for the AMap SDK's request exception (renamed internal) used by app.netutil.NetRequestHelper.
package app.ads2;

public class RequestException extends Exception {
    public int errorCode;

    public RequestException(String message) {
        super(message);
    }
}
