/*
 * Shows avatars in a three-column grid. The adapter starts empty, and its load call fetches the
 * items and returns the Disposable kept in request. onDestroy disposes that Disposable, so a
 * response that arrives after the screen closes is no longer delivered.
 */
package com.symemex.dqztbz.ui.main.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.click.ClickHandler;

import com.gyf.immersionbar.ImmersionBar;
import com.symemex.dqztbz.databinding.ActivityAvatarListBinding;
import com.symemex.dqztbz.ui.main.adapter.AvatarWallpaperAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/** Three-column grid of the popular avatars (type "2"); an avatar opens the detail. */
public class AvatarListActivity extends AppCompatActivity {
    public ActivityAvatarListBinding binding;
    public AvatarWallpaperAdapter adapter;
    private Disposable request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAvatarListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // The back action is a ClickHandler built on this activity with code 2.
        binding.imageBack.setOnClickListener(new ClickHandler(this, 2));
        binding.avatarListRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new AvatarWallpaperAdapter(new ArrayList<>());
        binding.avatarListRecyclerView.setAdapter(adapter);
        // Loads type "2" with category "0", "50" and a null last argument; request must be set
        // here for onDestroy.
        request = adapter.load(this, "2", "0", "50", null);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops further delivery while the activity is still
        // intact.
        request.dispose();
        super.onDestroy();
    }
}
