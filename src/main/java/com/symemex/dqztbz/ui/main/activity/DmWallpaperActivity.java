/*
 * Shows category "3" of type "1" in a three-column grid. The adapter starts empty and fills itself
 * through load, whose Disposable is kept so onDestroy can stop a response that arrives after the
 * screen closes.
 */
package com.symemex.dqztbz.ui.main.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.click.ClickHandler;

import com.gyf.immersionbar.ImmersionBar;
import com.symemex.dqztbz.databinding.ActivityDmWallpaperBinding;
import com.symemex.dqztbz.ui.main.adapter.DmWallpaperAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/** Three-column grid of the anime wallpapers: static wallpapers (type "1") of category "3", 动漫. */
public class DmWallpaperActivity extends AppCompatActivity {
    public ActivityDmWallpaperBinding binding;
    public DmWallpaperAdapter adapter;
    private Disposable request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDmWallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // The back action is a ClickHandler built on this activity with code 4.
        binding.imageBack.setOnClickListener(new ClickHandler(this, 4));
        binding.dmWallpaperRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new DmWallpaperAdapter(new ArrayList<>());
        binding.dmWallpaperRecyclerView.setAdapter(adapter);
        // Loads type "1", category "3", "50" and a null last argument; request must be set here
        // for onDestroy.
        request = adapter.load(this, "1", "3", "50", null);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops further delivery while the activity is still
        // intact.
        request.dispose();
        super.onDestroy();
    }
}
