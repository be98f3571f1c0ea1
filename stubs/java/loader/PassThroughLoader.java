// Stand-in for Glide's UnitModelLoader (renamed internal).
package loader;

public class PassThroughLoader implements Loader {
    public static final PassThroughLoader instance = new PassThroughLoader();
}
