/*
 * Keeps SearchActivity's selectedCategory in step with a spinner. Each selection copies the
 * category id at the same position in categoryIds.
 */
package handlers;

import android.view.View;
import android.widget.AdapterView;

import com.symemex.dqztbz.ui.main.activity.SearchActivity;

/** The spinner's position picks selectedCategory. */
public class CategorySelectedListener implements AdapterView.OnItemSelectedListener {
    private final SearchActivity activity;

    public CategorySelectedListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes categoryIds directly, so the array and the spinner entries must have
        // the same order and length.
        activity.selectedCategory = activity.categoryIds[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
