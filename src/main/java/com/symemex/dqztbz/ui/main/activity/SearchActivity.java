/*
 * Search screen for wallpapers, with a category spinner and a text field above a three-column
 * result grid and an empty-state layout. onCreate binds the views, attaches DmWallpaperAdapter to
 * the wallpapers list and fills the spinner from categoryNames. It routes the back and search
 * buttons, spinner changes and result taps to listener classes that receive this activity. The
 * disposables container is cleared in onDestroy.
 */
package com.symemex.dqztbz.ui.main.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import handlers.SearchResultClickListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.symemex.dqztbz.R;
import com.symemex.dqztbz.ui.main.adapter.DmWallpaperAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import handlers.CategorySelectedListener;
import handlers.SearchClickListener;

public class SearchActivity extends AppCompatActivity {
    public ImageView backButton;
    public Spinner categorySpinner;
    public EditText searchInput;
    public ImageView searchButton;
    public RecyclerView recyclerView;
    public RelativeLayout emptyLayout;
    public DmWallpaperAdapter adapter;
    /**
     * Final list handed to the adapter in onCreate; the field is never reassigned.
     */
    public final ArrayList wallpapers = new ArrayList<>();
    /**
     * Starts at "0", the id paired with the placeholder entry that the spinner selects first.
     */
    public String selectedCategory = "0";
    /**
     * Parallel to categoryIds: spinner position i names the category whose id is categoryIds[i].
     * Both arrays must therefore keep the same length and order.
     */
    public final String[] categoryNames = {"请选择分类", "风景", "美女", "动漫", "汽车", "体育", "游戏"};
    public final String[] categoryIds = {"0", "1", "2", "3", "4", "5", "6"};
    /**
     * clear() disposes everything added so far and leaves the container reusable.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public static final int initialCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        com.gyf.immersionbar.ImmersionBar.with(this).statusBarDarkFont(true).init();

        // 初始化视图
        backButton = findViewById(R.id.iv_back);
        categorySpinner = findViewById(R.id.spinner_category);
        searchInput = findViewById(R.id.et_search);
        searchButton = findViewById(R.id.iv_search);
        recyclerView = findViewById(R.id.rv_search_result);
        emptyLayout = findViewById(R.id.rl_empty);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new DmWallpaperAdapter(wallpapers);
        recyclerView.setAdapter(adapter);

        ArrayAdapter spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, categoryNames);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        categorySpinner.setAdapter(spinnerAdapter);
        // Position 0 is the placeholder, matching the initial selectedCategory.
        categorySpinner.setSelection(0);

        backButton.setOnClickListener(new SearchClickListener(this,0));

        categorySpinner.setOnItemSelectedListener(new CategorySelectedListener(this));

        searchButton.setOnClickListener(new SearchClickListener(this,1));

        // Result taps go through SearchResultClickListener with code 17.
        adapter.onItemClickListener = new SearchResultClickListener(this, 17);
    }

    @Override
    public final void onDestroy() {
        // Clearing happens before super.onDestroy, so any subscriptions added to the container are
        // disposed before the activity is torn down.
        disposables.clear();
        super.onDestroy();
    }
}
