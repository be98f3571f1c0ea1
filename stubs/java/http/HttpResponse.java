// Stand-in for retrofit2.Response as renamed inside the merged holders (library internal).
package http;

public class HttpResponse {
    public okhttp3.Response raw;
    public Object body;
}
