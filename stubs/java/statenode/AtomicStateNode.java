// Stand-in for a renamed immutable key/value node (library internal) used by app.codec.PayCodecUtils.bcsEnsureKey.
package statenode;

import contextkey.CoroutineContextKey;

public interface AtomicStateNode {
    Object lookup(CoroutineContextKey key);

    AtomicStateNode withValue(CoroutineContextKey key, Object value);
}
