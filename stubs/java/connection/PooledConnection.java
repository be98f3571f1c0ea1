// Stand-in for OkHttp's internal RealConnection (renamed internal).
package connection;

public class PooledConnection {
}
