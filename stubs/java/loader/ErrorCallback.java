// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory (renamed internal).
package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

public interface ErrorCallback {
    DataFetcher<?> createDataFetcher(AssetManager assets, String path);
}
