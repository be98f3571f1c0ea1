// Stand-in for a renamed kotlinx.coroutines internal (the thread-context element slot of app.util2.SlotArrays).
package callback;

public interface CallbackHolder {
}
