// Stand-in for a startup tracer's first-draw state (renamed library internal).
package perf;

import java.util.concurrent.atomic.AtomicBoolean;

public class StartupTracker {
    private static final StartupTracker instance = new StartupTracker();
    public final AtomicBoolean firstDrawDone = new AtomicBoolean();

    public static StartupTracker getInstance() {
        return instance;
    }
}
