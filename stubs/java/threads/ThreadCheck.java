// Stand-in for a startup tracer's main-thread check (renamed library internal).
package threads;

public class ThreadCheck {
    public static void check() {
    }
}
