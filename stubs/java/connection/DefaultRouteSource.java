// Stand-in for OkHttp 5's internal RealRoutePlanner (renamed internal).
package connection;

import java.util.ArrayDeque;

public class DefaultRouteSource implements RouteSource {
    public final Call call = new Call();
    public final ArrayDeque<ConnectPlan> deferredPlans = new ArrayDeque<>();

    /**
     * Always throws, while OkHttp's planner returns a plan while routes remain.
     */
    public ConnectPlan plan() throws java.io.IOException {
        throw new java.io.IOException("no route");
    }

    public boolean hasNext(PooledConnection failedConnection) {
        return false;
    }

    public static class Call {
        public volatile boolean canceled;
    }
}
