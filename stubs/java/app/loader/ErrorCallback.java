// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory as renamed inside the merged holders (library internal).
package app.loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.e;

public interface ErrorCallback {
    e<?> createFetcher(AssetManager assets, String path);
}
