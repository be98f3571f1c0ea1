// Stand-in for Glide's UrlLoader as renamed inside the merged holders (library internal).
package app.loader;

public class StreamLoader implements DataLoader {
    public StreamLoader(Object loader, int kind) {
    }
}
