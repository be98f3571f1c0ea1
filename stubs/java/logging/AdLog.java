// Stand-in for the CSJ mediation GDT adapter's log (closed SDK adapter internal).
package logging;

public class AdLog {
    public static void log(String message) {
    }
}
