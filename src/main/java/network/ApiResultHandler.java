package network;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Single;

/** Binds a request to a screen: the subscription is disposed when the owner is destroyed. */
public final class ApiResultHandler {

    public static <T> Single<T> handle(Single<T> single, LifecycleOwner owner) {
        return single.doOnSubscribe(d -> owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                d.dispose();
            }
        }));
    }
}
