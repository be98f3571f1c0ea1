// Stand-in for the body callback of Retrofit's CompletableFuture call adapter as renamed inside the merged holders (library internal).
package app.relay;

import app.async.TaskResult;

public class RelayCallback {
    public RelayCallback(TaskResult result, int kind) {
    }
}
