/*
 * Receives the result of one keyboard-skin page request and writes it into the list state held on
 * the activity. Success and error both first clear isLoading and hide both spinners, so
 * SkinScrollListener may request again. The first successful response creates the list and adapter
 * and sets the adapter on the RecyclerView; later pages append to that same list.
 */
package handlers;

import android.util.Log;
import android.view.View;

import com.symemex.dqztbz.bean.WallpaperBean;
import com.symemex.dqztbz.ui.main.activity.KeyboardSkinActivity;
import com.symemex.dqztbz.ui.main.adapter.KeyBoardSkinAdapter;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/** Ends a page request: appends the page, and moves currentPage and hasMore on. */
public class SkinListObserver implements SingleObserver<WallpaperBean> {
    private final KeyboardSkinActivity activity;
    private final boolean isLoadMore;

    public SkinListObserver(KeyboardSkinActivity activity, boolean isLoadMore) {
        this.activity = activity;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(WallpaperBean bean) {
        done();
        WallpaperBean.MsgDTO msg = bean.getMsg();
        // A missing msg or list counts as an empty page, so nothing is appended.
        List page = msg != null && msg.getList() != null ? msg.getList() : new ArrayList<>();
        if (activity.adapter == null) {
            activity.items = new ArrayList<>();
            activity.adapter = new KeyBoardSkinAdapter(activity.items);
            activity.binding.myRecyclerview.setAdapter(activity.adapter);
        }
        activity.items.addAll(page);
        activity.adapter.notifyDataSetChanged();
        // Only a non-empty load-more page advances currentPage; a first load or an empty page
        // leaves it unchanged.
        if (isLoadMore && !page.isEmpty()) {
            activity.currentPage++;
        }
        // hasMore compares what is loaded with the server's total: 40 items against a total of 50
        // keeps it true, and 50 against 50 turns it off. A null msg also turns it off.
        activity.hasMore = msg != null && activity.items.size() < msg.getTotal();
    }

    @Override
    public void onError(Throwable e) {
        done();
        Log.e("SkinListObserver", "skin page failed", e);
    }

    private void done() {
        activity.isLoading = false;
        activity.binding.loading.setVisibility(View.GONE);
        activity.binding.loadingMore.setVisibility(View.GONE);
    }
}
