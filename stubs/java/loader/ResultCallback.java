// Stand-in for Glide's ModelLoaderFactory (renamed internal).
package loader;

public interface ResultCallback {
    DataLoader createLoader(LoaderRequest request);
}
