// Stand-in for a kotlinx.coroutines internal (JobSupport's COMPLETING_WAITING marker, renamed library internal).
package coroutine;

public class CoroutineLauncher {
    public static final Object COMPLETING_WAITING = new Object();
}
