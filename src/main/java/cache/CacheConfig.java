package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide's disk cache strategy for the detail image. */
public final class CacheConfig {
    public static final DiskCacheStrategy STRATEGY = DiskCacheStrategy.ALL;
}
