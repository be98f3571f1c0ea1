// Stand-in for the AMap lite map's projection adapter (AMap SDK internal, renamed).
package bridge;

public class IndexedAdapter {
    public IndexedAdapter(Object bridge, int kind) {
    }
}
