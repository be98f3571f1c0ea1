// Stand-in for the AMap JS map's runtime settings (closed SDK internal).
package mapcore;

public class MapRuntime {
    public static float density = 1f;

    public static void setDebugMode(boolean debug) {
    }
}
