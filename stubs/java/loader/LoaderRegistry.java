// Stand-in for Glide's MultiModelLoaderFactory (renamed internal).
package loader;

public class LoaderRegistry {
}
