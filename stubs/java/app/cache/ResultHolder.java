// Stand-in for Glide's EngineResource (renamed internal) used by app.tracking.SessionManager (type 7).
package app.cache;

import app.keys.CacheKey;

public class ResultHolder {
    public ResultHolder(CacheValue value, boolean cacheable, boolean recyclable, CacheKey key, CacheOwner owner) {
    }
}
