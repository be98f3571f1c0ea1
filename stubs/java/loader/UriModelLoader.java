// Stand-in for Glide's UriLoader (renamed internal).
package loader;

public class UriModelLoader implements Loader {
    public UriModelLoader(UriFetcherFactory factory) {
    }
}
