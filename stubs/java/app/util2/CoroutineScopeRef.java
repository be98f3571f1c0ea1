// Stand-in for a kotlinx.coroutines internal (ScopeCoroutine / JobSupport, renamed library internal).
package app.util2;

public class CoroutineScopeRef {
    public Object tryComplete(Object state) {
        return state;
    }
}
