// Stand-in for Glide's ModelLoader implementation (renamed internal).
package loader;

public class DataLoaderImpl implements DataLoader {
    public DataLoaderImpl(LoaderHolder holder, int kind) {
    }
}
