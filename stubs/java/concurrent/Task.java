// Stand-in for OkHttp's internal Task (okhttp3.internal.concurrent, renamed).
package concurrent;

public class Task {
    public String name;
    public Object queue;

    public long runOnce() {
        return -1L;
    }
}
