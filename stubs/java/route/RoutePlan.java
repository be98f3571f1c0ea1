// Stand-in for OkHttp 5's internal RoutePlan (okhttp3.internal.connection), used by the copied route.RouteSelector.
package route;

public interface RoutePlan {
}
