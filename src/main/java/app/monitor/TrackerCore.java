/*
 * Static state shared by the flush logic: the listener list, the count and attempt counters that
 * gate a flush, the running flag, the executor it shuts down, and one mode-0 FlushTask.
 */
package app.monitor;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;

import session.SessionListener;
import app.tracking.ConfigRegistry;

public abstract class TrackerCore {

    public static final String tag = ConfigRegistry
            .get("dtfn");

    public static final CopyOnWriteArrayList<SessionListener> listeners =
            new CopyOnWriteArrayList<>();

    public static int count = 0;

    public static ScheduledExecutorService executor;

    public static boolean running = false;
    public static final FlushTask task = new FlushTask(0);

    public static int attempts = 0;
}
