// Stand-in for Glide's EngineResource.ResourceListener (renamed internal) used by app.tracking.SessionManager (type 7).
package app.cache;

import app.keys.CacheKey;

public interface CacheOwner {
    void onReleased(CacheKey key, ResultHolder holder);
}
