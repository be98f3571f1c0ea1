// Stand-in for OkHttp 5's internal RoutePlanner.Plan (renamed internal).
package connection;

public interface ConnectPlan {
    boolean isReady();

    ConnectOutcome connectTcp();

    ConnectOutcome connectTlsEtc();

    PooledConnection handleSuccess();
}
