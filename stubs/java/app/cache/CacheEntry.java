// Stand-in for Glide's ActiveResources.ResourceWeakReference (renamed internal) used by app.tracking.SessionManager (type 7).
package app.cache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

import app.keys.CacheKey;

public class CacheEntry extends WeakReference<ResultHolder> {
    public CacheKey key;
    public CacheValue value;
    public boolean isCacheable;

    public CacheEntry(CacheKey key, ResultHolder holder, ReferenceQueue queue) {
        super(holder, queue);
        this.key = key;
    }
}
