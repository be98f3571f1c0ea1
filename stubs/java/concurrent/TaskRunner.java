// Stand-in for OkHttp's internal TaskRunner (okhttp3.internal.concurrent, renamed).
package concurrent;

import java.util.logging.Logger;

public class TaskRunner {
    public int runCount;
    public Logger logger = Logger.getLogger(TaskRunner.class.getName());

    /**
     * Always null here, while OkHttp's runner waits for a task.
     */
    public Task awaitNextTask() {
        return null;
    }

    public static void afterRun(TaskRunner runner, Task task, long delayNanos, boolean completedNormally) {
    }
}
