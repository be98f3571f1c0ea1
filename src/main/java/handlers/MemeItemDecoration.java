package handlers;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** 6 px between the three columns (12 px a row, as MemeListActivity's item width allows) and below each row. */
public class MemeItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int column = parent.getChildAdapterPosition(view) % 3;
        outRect.set(column * 2, 0, 4 - column * 2, 6);
    }
}
