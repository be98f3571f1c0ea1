// Stand-in for the AMap search SDK's location API limit (closed SDK internal).
package mapcore;

public class LocationApiLimit extends ApiLimit {
    public LocationApiLimit(String path) {
        super(path);
    }
}
