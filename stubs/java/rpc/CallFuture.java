// Stand-in for Retrofit's CompletableFutureCallAdapterFactory.CallCancelCompletableFuture (library internal).
package rpc;

public class CallFuture<T> extends java.util.concurrent.CompletableFuture<T> {
}
