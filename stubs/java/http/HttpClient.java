// Stand-in for the APM SDK's HTTP poster (renamed internal) used by app.monitor.FlushTask.
package http;

public final class HttpClient {
    public static void post(String url, byte[] body, boolean compress) {
    }
}
