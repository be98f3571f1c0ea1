/*
 * Forwards a tapped search result to WallpaperListAdapter.open with the item and the item's own
 * type, using target as the Context. Only kind 17 acts, and any other kind ignores the tap. For
 * kind 17, target must be a Context or the cast throws.
 */
package handlers;

import android.content.Context;

import com.symemex.dqztbz.bean.WallpaperBean;
import com.symemex.dqztbz.ui.main.adapter.WallpaperListAdapter;

/** Kind 17: a search result opens its detail. */
public final class SearchResultClickListener implements WallpaperListAdapter.OnWallpaperClickListener {
    private final Object target;
    private final int kind;

    public SearchResultClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onWallpaperClick(WallpaperBean.MsgDTO.ListDTO item) {
        if (kind == 17) {
            WallpaperListAdapter.open((Context) target, item, item.getType());
        }
    }
}
