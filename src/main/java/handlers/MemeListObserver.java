/*
 * Receives one page of the meme list for MemeListActivity. An answer that has a list is appended
 * to memeList and the adapter is redrawn; errors are only logged.
 */
package handlers;

import android.util.Log;

import com.symemex.dqztbz.bean.WallpaperBean;
import com.symemex.dqztbz.ui.main.activity.MemeListActivity;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/** Fills the meme list with the answer. */
public class MemeListObserver implements SingleObserver<WallpaperBean> {
    private final MemeListActivity activity;

    public MemeListObserver(MemeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(WallpaperBean bean) {
        if (bean.getMsg() != null && bean.getMsg().getList() != null) {
            // Appends instead of replacing, so each answer adds a page after those already shown.
            // With no msg or no list, nothing changes.
            activity.memeList.addAll(bean.getMsg().getList());
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("MemeListObserver", "meme list failed", e);
    }
}
