// Stand-in for Glide's MultiModelLoaderFactory (renamed internal).
package loader;

public class LoaderRequest {
    public Object build(Class<?> modelClass, Class<?> dataClass) {
        return null;
    }
}
