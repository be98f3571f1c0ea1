// Stand-in for an SDK-internal pending request entry (renamed into this package).
package app.ads2;

public class PendingEntry {
    public ResponseCallback callback;
    public Source source;
    public String key;
}
