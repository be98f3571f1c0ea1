/*
 * Shows one fixed page of meme images in a three-column grid whose cells are sized from the screen
 * width. onCreate measures the cell width and sets up the grid, span lookup and spacing
 * decoration. It then creates the adapter over an empty list and issues a single wallpaper
 * request, whose result goes to MemeListObserver on the main thread. No further pages are
 * requested in this class.
 */
package com.symemex.dqztbz.ui.main.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.AdDisplayHelper;
import app.ui.click.ClickHandler;

import com.symemex.dqztbz.R;
import com.symemex.dqztbz.databinding.ActivityMemeListBinding;
import com.symemex.dqztbz.ui.main.adapter.MemeWallpaperAdapter;

import prefs.PrefHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import device.DeviceInfo;

import network.ApiClient;

import handlers.MemeClickListener;
import handlers.MemeItemDecoration;
import handlers.MemeListObserver;
import handlers.MemeSpanSizeLookup;

public class MemeListActivity extends AppCompatActivity {
    public ActivityMemeListBinding binding;
    public MemeWallpaperAdapter adapter;
    public ArrayList memeList;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMemeListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AdDisplayHelper.showInterstitialAd(this, "detailOpenInsert");

        com.gyf.immersionbar.ImmersionBar.with(this).statusBarDarkFont(true).init();

        binding.imageBack.setOnClickListener(new ClickHandler(this, 6));
        // 设置间距
        int margin = getResources().getDimensionPixelSize(R.dimen.margin_16) * 2; // parent的两侧padding
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int itemWidth = (screenWidth - margin - 12) / 3;

        // 设置GridLayoutManager
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new MemeSpanSizeLookup());
        binding.memeListRecyclerView.setLayoutManager(gridLayoutManager);
        binding.memeListRecyclerView.addItemDecoration(new MemeItemDecoration());

        // 初始化数据和适配器
        memeList = new ArrayList<>();
        // The list is created just before and passed in empty, so the adapter starts with no
        // items.
        adapter = new MemeWallpaperAdapter(memeList, itemWidth);
        binding.memeListRecyclerView.setAdapter(adapter);
        // Assigned after setAdapter. The listener receives this activity.
        adapter.onWallpaperClickListener = new MemeClickListener(this);
        String pkg = DeviceInfo.getPackageName(this);
        String userId = PrefHelper.getUserId();
        // Fixed arguments request page "1" with "50", unlike the paged keyboard skin list. The
        // call runs on an IO thread and its result is observed on the main thread.
        ApiClient.getService().getWallpaperList(
                        userId,
                        pkg,
                        "3",
                        "0",
                        "1",
                        "50"
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MemeListObserver(this));
    }
}
