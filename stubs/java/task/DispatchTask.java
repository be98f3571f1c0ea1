// Stand-in for a web helper's main-thread load task (library internal).
package task;

import java.util.Map;

public class DispatchTask implements Runnable {
    public DispatchTask(int kind, Object target, String url, Map<String, String> headers) {
    }

    @Override
    public void run() {
    }
}
