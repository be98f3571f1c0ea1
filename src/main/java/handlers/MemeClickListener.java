/*
 * Opens a clicked meme through WallpaperListAdapter.open with type "3". That type falls to
 * NewDetailActivity and passes "3" as the type, whatever the item carries.
 */
package handlers;

import com.symemex.dqztbz.bean.WallpaperBean;
import com.symemex.dqztbz.ui.main.activity.MemeListActivity;
import com.symemex.dqztbz.ui.main.adapter.WallpaperListAdapter;

/** A meme opens the detail as type "3". */
public class MemeClickListener implements WallpaperListAdapter.OnWallpaperClickListener {
    private final MemeListActivity activity;

    public MemeClickListener(MemeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWallpaperClick(WallpaperBean.MsgDTO.ListDTO item) {
        WallpaperListAdapter.open(activity, item, "3");
    }
}
