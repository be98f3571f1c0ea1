// Stand-in for OkHttp 5's internal RoutePlanner (renamed internal).
package connection;

public interface RouteSource {
}
