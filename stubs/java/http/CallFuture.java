// Stand-in for Retrofit's CompletableFutureCallAdapterFactory future (library internal).
package http;

public class CallFuture<T> extends java.util.concurrent.CompletableFuture<T> {
}
