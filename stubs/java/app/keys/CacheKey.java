// Stand-in for Glide's Key (renamed internal) used by app.tracking.SessionManager (type 7).
package app.keys;

public interface CacheKey {
}
