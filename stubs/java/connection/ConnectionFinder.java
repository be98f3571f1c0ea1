// Stand-in for OkHttp 5's internal ExchangeFinder (renamed internal).
package connection;

public interface ConnectionFinder {
    PooledConnection find() throws java.io.IOException;

    RouteSource routeSource();
}
