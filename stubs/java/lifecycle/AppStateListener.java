// Stand-in for the Umeng analytics SDK's app state listener (closed SDK internal, renamed).
package lifecycle;

public interface AppStateListener {
}
