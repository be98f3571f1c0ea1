// Stand-in for the AMap search SDK's thread pool (AMap SDK internal, renamed).
package app.ads2;

public class TaskExecutor {
    public static TaskExecutor getInstance() {
        return new TaskExecutor();
    }

    public void execute(Runnable task) {
    }
}
