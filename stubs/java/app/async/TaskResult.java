// Stand-in for the future of Retrofit's CompletableFuture call adapter as renamed inside the merged holders (library internal).
package app.async;

public class TaskResult {
    public TaskResult(TaskSource source) {
    }
}
