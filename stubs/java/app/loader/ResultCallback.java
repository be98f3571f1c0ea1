// Stand-in for Glide's ModelLoaderFactory as renamed inside the merged holders (library internal); its implementers name the build method differently.
package app.loader;

public interface ResultCallback {
    default ResourceLoader createAssetLoader(LoaderRegistry registry) {
        return null;
    }

    default DataLoader createLoader(LoaderRequest request) {
        return null;
    }
}
