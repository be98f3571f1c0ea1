// Stand-in for the Umeng analytics SDK's stored event row (closed SDK internal, renamed).
package app.storage;

public class EventRecord {
    public int rowId;
    public String sessionId;
    public String event;
    public String payload;
    public int type;
    public String packageName;
    public String appVersion;
    public String versionCode;
}
