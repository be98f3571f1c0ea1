// Stand-in for Glide's UriLoader.LocalUriFetcherFactory (renamed internal).
package loader;

import android.net.Uri;
import com.bumptech.glide.load.data.e;

public interface UriFetcherFactory {
    e<?> buildFetcher(Uri uri);
}
