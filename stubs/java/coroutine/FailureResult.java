// Stand-in for a kotlinx.coroutines internal (CompletedExceptionally, renamed library internal).
package coroutine;

public class FailureResult {
    public final Throwable cause;

    public FailureResult(boolean handled, Throwable cause) {
        this.cause = cause;
    }
}
