// Stand-in for Glide's ModelLoader (renamed internal).
package loader;

public interface DataLoader {
}
