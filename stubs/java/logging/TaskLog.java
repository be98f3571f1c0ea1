// Stand-in for OkHttp's internal task logging (okhttp3.internal.concurrent, renamed).
package logging;

import java.util.logging.Logger;

import concurrent.Task;

public class TaskLog {
    public static void log(Logger logger, Task task, Object queue, String message) {
    }

    public static String formatDuration(long nanos) {
        return "";
    }
}
