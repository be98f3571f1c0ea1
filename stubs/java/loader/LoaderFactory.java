// Stand-in for Glide's ModelLoaderFactory (renamed internal).
package loader;

public interface LoaderFactory {
    Loader buildLoader(LoaderRegistry registry);
}
