/*
 * Lists keyboard skins in a three-column grid. Each page is fetched from the wallpaper API on an
 * IO thread and delivered on the main thread to SkinListObserver. onCreate requests the first
 * page. currentPage, isLoading and hasMore are public, so code outside the class can read and
 * change the paging state.
 */
package com.symemex.dqztbz.ui.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.AdDisplayHelper;
import app.ui.click.ClickHandler;

import com.symemex.dqztbz.databinding.ActivityKeyboardSkinBinding;
import com.symemex.dqztbz.ui.main.adapter.KeyBoardSkinAdapter;

import prefs.PrefHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import device.DeviceInfo;

import network.ApiClient;

import handlers.SkinListObserver;
import handlers.SkinScrollListener;

public class KeyboardSkinActivity extends AppCompatActivity {

    public ActivityKeyboardSkinBinding binding;
    public KeyBoardSkinAdapter adapter;
    public List items;
    /**
     * Starts at 1, so the first request asks for page "1".
     */
    public int currentPage = 1;
    public boolean isLoading = false;
    public boolean hasMore = true;
    private static final String TAG = "KeyboardSkinActivity";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKeyboardSkinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AdDisplayHelper.showInterstitialAd(this, "detailOpenInsert");

        com.gyf.immersionbar.ImmersionBar.with(this).statusBarDarkFont(true).init();

        binding.imageBack.setOnClickListener(new ClickHandler(this, 5));

        // The same manager is handed to the scroll listener, so it reads positions from the grid
        // that is actually in use.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.myRecyclerview.setLayoutManager(layoutManager);

        binding.myRecyclerview.addOnScrollListener(new SkinScrollListener(this, layoutManager));

        loadSkins(currentPage, false);
    }

    /**
     * isLoading blocks overlapping requests: a call made while it is true returns at once. Nothing
     * in this class sets it back to false.
     */
    public final void loadSkins(int page, boolean isLoadMore) {
        if (isLoading) return;
        isLoading = true;

        // A load-more shows the small footer spinner, while a first load shows the full-screen
        // one.
        if (isLoadMore) {
            binding.loadingMore.setVisibility(View.VISIBLE);
        } else {
            binding.loading.setVisibility(View.VISIBLE);
        }

        String pkg = DeviceInfo.getPackageName(this);
        String userId = PrefHelper.getUserId();
        Log.d(TAG, "开始请求键盘皮肤数据: page=" + page + ", userId=" + userId + ", packageName=" + pkg);
        // The page number is sent as a string, so page 2 becomes "2"; the other arguments are
        // fixed. subscribeOn runs the network call off the main thread, and observeOn delivers the
        // result back to it so the observer may update views.
        ApiClient.getService().getWallpaperList(
                userId,
                pkg,
                "4",
                "0",
                String.valueOf(page),
                "20"
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SkinListObserver(this, isLoadMore));
    }
}
