// Stand-in for retrofit2.Callback as renamed inside the merged holders (library internal).
package http;

public interface RetrofitCallback {
    void onResponse(HttpCall call, HttpResponse response);

    void onFailure(HttpCall call, Throwable error);
}
