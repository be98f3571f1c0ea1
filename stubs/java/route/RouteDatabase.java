// Stand-in for OkHttp's internal RouteDatabase (okhttp3.internal.connection), used by the copied route.RouteSelector.
package route;

public class RouteDatabase {
}
