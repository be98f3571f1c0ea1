// Stand-in for the AMap search SDK's per-API limit (closed SDK internal).
package mapcore;

public class ApiLimit {
    public ApiLimit(String path) {
    }

    public void update(LimitConfig config) {
    }
}
