// Stand-in for Glide's AssetUriLoader (renamed internal).
package loader;

import android.content.res.AssetManager;
import android.content.res.Resources;

public class AssetLoaderImpl implements DataLoader {
    public AssetLoaderImpl(Resources resources, Object loader) {
    }

    /**
     * Ignores both arguments, while Glide's loader keeps them.
     */
    public AssetLoaderImpl(AssetManager assets, Object factory) {
    }
}
