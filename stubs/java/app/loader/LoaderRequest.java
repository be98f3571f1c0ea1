// Stand-in for Glide's MultiModelLoaderFactory as renamed inside the merged holders (library internal).
package app.loader;

public class LoaderRequest {
    public Object build(Class<?> modelClass, Class<?> dataClass) {
        return null;
    }
}
