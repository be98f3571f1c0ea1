// Stand-in for the ByteDance APM SDK's HTTP poster (closed SDK internal, renamed).
package net;

public class HttpClient {
    public static void post(String url, String body, boolean compress) {
    }
}
