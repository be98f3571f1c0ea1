// Stand-in for OkHttp 5's internal ConnectResult (renamed internal).
package connection;

public class ConnectOutcome {
    public ConnectPlan nextPlan;
    public Throwable failure;
}
