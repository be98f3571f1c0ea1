// Stand-in for retrofit2.Call as renamed inside the merged holders (library internal).
package http;

public interface HttpCall {
    okhttp3.Request request();
}
