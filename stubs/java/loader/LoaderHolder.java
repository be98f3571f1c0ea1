// Stand-in for Glide's model loader registry entry (renamed internal).
package loader;

public class LoaderHolder {
    public LoaderHolder(int kind) {
    }
}
