// Stand-in for Glide's UriLoader (renamed internal).
package loader;

public class UriLoader implements DataLoader {
    public UriLoader(FetcherFactory factory) {
    }
}
