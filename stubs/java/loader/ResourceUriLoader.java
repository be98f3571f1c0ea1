// Stand-in for Glide's ResourceLoader (renamed internal).
package loader;

import android.content.res.Resources;

public class ResourceUriLoader implements Loader {
    public ResourceUriLoader(Resources resources, Loader uriLoader) {
    }
}
