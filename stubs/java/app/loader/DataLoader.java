// Stand-in for Glide's ModelLoader as renamed inside the merged holders (library internal).
package app.loader;

public interface DataLoader {
}
