// Stand-in for an SDK-internal thread factory (library internal, renamed).
package app.ads2;

import java.util.concurrent.ThreadFactory;

public class ThreadFactoryImpl implements ThreadFactory {
    @Override
    public Thread newThread(Runnable task) {
        return new Thread(task);
    }
}
