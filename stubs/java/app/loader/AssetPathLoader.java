// Stand-in for Glide's AssetUriLoader as renamed inside the merged holders (library internal).
package app.loader;

import android.content.res.AssetManager;

public class AssetPathLoader implements ResourceLoader {
    public AssetPathLoader(AssetManager assets, Object factory) {
    }
}
