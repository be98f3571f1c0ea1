// Stand-in for the AMap JS map's script bridge (closed SDK internal).
package mapcore;

public class MapBridge {
    public void invoke(String method, MapCallbackAdapter callback, Object[] args) {
    }
}
