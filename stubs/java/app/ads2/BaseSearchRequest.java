// Stand-in for the AMap search SDK's request base (AMap SDK internal, renamed).
package app.ads2;

public class BaseSearchRequest {
    public Object query;

    public Object getResult() {
        return null;
    }
}
