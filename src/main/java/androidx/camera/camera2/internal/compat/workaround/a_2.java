package androidx.camera.camera2.internal.compat.workaround;

import android.content.Context;

import com.symemex.dqztbz.bean.WallpaperBean;
import com.symemex.dqztbz.ui.main.adapter.WallpaperListAdapter;

/** The app's click holder under this name; kind 17: a search result opens its detail. */
public final class a_2 implements WallpaperListAdapter.OnWallpaperClickListener {
    private final Object target;
    private final int kind;

    public a_2(Object target, int kind) {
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
