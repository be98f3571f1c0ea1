package handlers;

import android.view.View;
import android.widget.Toast;

import com.symemex.dqztbz.ui.main.activity.SearchActivity;

/** 0: back; 1: search the static wallpapers of the picked category. */
public class SearchClickListener implements View.OnClickListener {
    private final SearchActivity activity;
    private final int kind;

    public SearchClickListener(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        // The list takes no keyword: with no keyword and no category there is nothing to search.
        if ("0".equals(activity.selectedCategory) && activity.searchInput.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "请输入关键词或选择分类", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.disposables.add(activity.adapter.load(activity, "1", activity.selectedCategory, "50",
                list -> activity.emptyLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE)));
    }
}
