/*
 * Flips the detail screen's collected flag, updates the icon, and sends the new state for the item
 * to the server.
 */
package handlers;

import android.util.Log;
import android.view.View;

import com.symemex.dqztbz.R;
import com.symemex.dqztbz.ui.main.activity.NewDetailActivity;

import io.reactivex.schedulers.Schedulers;
import network.ApiClient;
import prefs.PrefHelper;

/** Toggles the collected state: the icon, and the user's collection on the server (the collection screen lists it). */
public class CollectClickListener implements View.OnClickListener {
    private final NewDetailActivity activity;

    public CollectClickListener(NewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag and the icon change at once, before the request. A failed request is only
        // logged, and the flag is not turned back.
        activity.isCollected = !activity.isCollected;
        activity.collectIcon.setImageResource(activity.isCollected ? R.drawable.ic_collect_pressed : R.drawable.ic_collect_normal);
        // Sends "1" to collect and "0" to remove, with the item id as text. The answer is ignored
        // and the returned Disposable is not kept.
        ApiClient.getService().collect(PrefHelper.getUserId(), String.valueOf(activity.wallpaperItem.getId()), activity.isCollected ? "1" : "0")
                .subscribeOn(Schedulers.io())
                .subscribe(result -> { }, e -> Log.e("CollectClickListener", "collect failed", e));
    }
}
