// Stand-in for a kotlin Continuation as renamed inside the merged holders (library internal).
package coroutine;

public class ContinuationHolder {
    public void resumeWith(Object result) {
    }
}
