// Stand-in for the AMap SDK's value cache (AMap SDK internal, renamed).
package app.ads2;

public class ValueCache {
    public Object handler;

    public static ValueCache get(Object context) {
        return new ValueCache();
    }

    public void put(String value, int kind) {
    }
}
