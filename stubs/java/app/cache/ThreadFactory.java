// Stand-in for Glide's ActiveResources thread factory (renamed internal) used by app.tracking.SessionManager (type 7).
package app.cache;

public class ThreadFactory implements java.util.concurrent.ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
