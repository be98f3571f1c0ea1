// Stand-in for a renamed coroutine-context key type (library internal) taken by app.codec.PayCodecUtils.bcsEnsureKey.
package contextkey;

public interface CoroutineContextKey {
}
