// Stand-in for Glide's Resource (renamed internal) used by app.tracking.SessionManager (type 7).
package app.cache;

public interface CacheValue {
}
