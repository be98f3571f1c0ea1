// Stand-in for Glide's ActiveResources queue owner (renamed internal), drained by app.ads2.ActionRunnable action 26;
// app.tracking.SessionManager (type 7) is it. Its entries are app.cache.CacheEntry (the cache.CacheEntry there).
package lifecycle;

import java.lang.ref.ReferenceQueue;

import app.cache.CacheEntry;

public interface ReferenceCleaner {
    ReferenceQueue<?> getReferenceQueue();

    void handleStaleRef(CacheEntry entry);
}
