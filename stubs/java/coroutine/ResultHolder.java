// Stand-in for a kotlinx.coroutines internal (IncompleteStateBox, renamed library internal).
package coroutine;

public class ResultHolder {
    public Object state;
}
