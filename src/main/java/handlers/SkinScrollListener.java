/*
 * Starts the next keyboard-skin page from the grid's scroll events by calling loadSkins with
 * currentPage + 1 as a load-more request. SkinListObserver later clears isLoading and updates
 * hasMore and currentPage.
 */
package handlers;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.symemex.dqztbz.ui.main.activity.KeyboardSkinActivity;

/** Loads the next page when the last row comes into view while scrolling down. */
public class SkinScrollListener extends RecyclerView.OnScrollListener {
    private final KeyboardSkinActivity activity;
    private final GridLayoutManager layoutManager;

    public SkinScrollListener(KeyboardSkinActivity activity, GridLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Fires only on downward scroll, with no request running and more items left, once the
        // last visible position is within three of the end. With 30 items, reaching position 27
        // triggers it.
        if (dy > 0 && !activity.isLoading && activity.hasMore
                && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 3) {
            activity.loadSkins(activity.currentPage + 1, true);
        }
    }
}
