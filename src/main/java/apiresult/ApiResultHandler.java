/*
 * Forwards a Single and its lifecycle owner to network.ApiResultHandler.handle and returns that
 * result.
 */
package apiresult;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Single;

/** Same class as {@link network.ApiResultHandler}. */
public final class ApiResultHandler {

    public static <T> Single<T> bindToLifecycle(Single<T> single, LifecycleOwner owner) {
        return network.ApiResultHandler.handle(single, owner);
    }
}
