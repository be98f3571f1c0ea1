// Stand-in for the CSJ mediation GDT adapter's log (closed SDK adapter internal).
package adlog;

public class AdLog {
    public static void log(String message) {
    }

    public static void debug(String message) {
    }
}
