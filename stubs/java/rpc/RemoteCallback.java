// Stand-in for retrofit2.Callback as renamed inside the merged holders (library internal).
package rpc;

public interface RemoteCallback<T> {
    void onResponse(RemoteCall<T> call, RemoteResponse<T> response);

    void onFailure(RemoteCall<T> call, Throwable error);
}
