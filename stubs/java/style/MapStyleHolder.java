// Stand-in for the AMap lite map's style holder (AMap SDK internal, renamed).
package style;

public class MapStyleHolder {
    public int mapStyle;
    public Object bridge;

    public MapStyleHolder(int mapStyle, boolean custom) {
        this.mapStyle = mapStyle;
    }
}
