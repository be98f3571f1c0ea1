// Stand-in for an SDK-internal rate limiter (library internal, renamed).
package loader;

public class RateLimiter {
    public RateLimiter(long intervalMillis) {
    }
}
