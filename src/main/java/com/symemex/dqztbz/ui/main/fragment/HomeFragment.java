/*
 * Builds the home page. Each grid section gets its own adapter through section and loads the first
 * six entries of one type and category. All requests go into one CompositeDisposable that is
 * cleared when the view goes away. The static section's answer also feeds the banner, and the
 * avatar answer is drawn straight into nine fixed image views instead of a grid. onClick sends the
 * search, avatar "more", class "more" and other views registered with it to their list screens.
 */
package com.symemex.dqztbz.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdDisplayHelper;
import app.ui.click.ClickHandler;

import com.bumptech.glide.Glide;
import com.fentetix.common.base.AhfwBaseFragment;
import com.fentetix.common.base.AhfwViewModel;
import com.symemex.dqztbz.bean.WallpaperBean;
import com.symemex.dqztbz.databinding.FragmentHomeBinding;
import com.symemex.dqztbz.ui.main.activity.AvatarListActivity;
import com.symemex.dqztbz.ui.main.activity.DmWallpaperActivity;
import com.symemex.dqztbz.ui.main.activity.KeyboardSkinActivity;
import com.symemex.dqztbz.ui.main.activity.SearchActivity;
import com.symemex.dqztbz.ui.main.adapter.AvatarWallpaperAdapter;
import com.symemex.dqztbz.ui.main.adapter.DmWallpaperAdapter;
import com.symemex.dqztbz.ui.main.adapter.MemeWallpaperAdapter;
import com.symemex.dqztbz.ui.main.adapter.WallpaperListAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Home tab: a banner and the avatar, static, dynamic, anime and meme sections, each the first page
 * of its list; search, the skin entry and the "more" entries open the list screens.
 */
public class HomeFragment extends AhfwBaseFragment<FragmentHomeBinding, AhfwViewModel> implements View.OnClickListener {
    /**
     * Collects every request started in onViewCreated so onDestroyView can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        binding.ivSearch.setOnClickListener(this);
        binding.tvHeadMore.setOnClickListener(this);
        binding.relatJppf.setOnClickListener(this);
        binding.tvClassMore.setOnClickListener(this);
        binding.tvMemeMore.setOnClickListener(new ClickHandler(this, 8));
        // The callback ignores whether the ad showed and returns Unit.INSTANCE, as a Kotlin
        // function type requires when it is written from Java.
        AdDisplayHelper.showFeedAd((AppCompatActivity) requireActivity(), binding.flAdFeedContainer, shown -> Unit.INSTANCE);

        binding.banner.addBannerLifecycleObserver(getViewLifecycleOwner());
        // Starts with an empty list; setDatas fills it when the static section answers.
        binding.banner.setAdapter(new BannerImageAdapter<WallpaperBean.MsgDTO.ListDTO>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder holder, WallpaperBean.MsgDTO.ListDTO data, int position, int size) {
                Glide.with(holder.imageView).load(data.getImg_url()).centerCrop().into(holder.imageView);
            }
        });
        // Each banner entry opens as type "1" whatever its own type, so a click goes to
        // NewDetailActivity.
        binding.banner.setOnBannerListener((data, position) ->
                WallpaperListAdapter.open(context, (WallpaperBean.MsgDTO.ListDTO) data, "1"));
        // The static list (type "1", category "0", 6 entries) also feeds the banner. It is copied
        // into a new list so later changes to the section's list do not alter the banner's data.
        disposables.add(section(binding.jtbzRecyclerView, new DmWallpaperAdapter(new ArrayList<>()))
                .load(context, "1", "0", "6", list -> binding.banner.setDatas(new ArrayList<>(list))));
        disposables.add(section(binding.dtbzRecyclerView, new DmWallpaperAdapter(new ArrayList<>())).load(context, "5", "0", "6", null));
        // Same static type as the first section, but category "3".
        disposables.add(section(binding.dmRecyclerView, new DmWallpaperAdapter(new ArrayList<>())).load(context, "1", "3", "6", null));
        // A third of the screen width, so three square memes fill a row; for example, 1080 px
        // gives 360 px each.
        int memeWidth = getResources().getDisplayMetrics().widthPixels / 3;
        disposables.add(section(binding.memeRecyclerView, new MemeWallpaperAdapter(new ArrayList<>(), memeWidth)).load(context, "3", "0", "6", null));

        // The nine avatar views in display order. The request below asks for 9 entries so each
        // view can get one.
        ImageView[] heads = {binding.ivBig, binding.iv1, binding.iv2, binding.iv3, binding.iv4,
                binding.iv5, binding.iv6, binding.iv7, binding.iv9};
        // This adapter is never attached to a RecyclerView. It is used only for its load, and done
        // draws the entries into heads.
        disposables.add(new AvatarWallpaperAdapter(new ArrayList<>()).load(context, "2", "0", "9", list -> {
            // Stops at the shorter of the two. With fewer than nine entries, the remaining views
            // stay empty and no index goes out of range.
            for (int i = 0; i < heads.length && i < list.size(); i++) {
                WallpaperBean.MsgDTO.ListDTO item = list.get(i);
                Glide.with(heads[i]).load(item.getImg_url()).centerCrop().into(heads[i]);
                // item is declared inside the loop, so each listener captures its own entry. It
                // opens as type "2", which goes to NewDetailActivity.
                heads[i].setOnClickListener(v -> WallpaperListAdapter.open(context, item, "2"));
            }
        }));
    }

    /**
     * Generic in the adapter type, so the caller gets back the exact subclass and can chain its
     * load.
     */
    private <A extends WallpaperListAdapter<?>> A section(RecyclerView recyclerView, A adapter) {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    @Override
    public void onClick(View v) {
        // Any view not matched here, such as relatJppf, opens KeyboardSkinActivity.
        Class<?> target = v == binding.ivSearch ? SearchActivity.class
                : v == binding.tvHeadMore ? AvatarListActivity.class
                : v == binding.tvClassMore ? DmWallpaperActivity.class
                : KeyboardSkinActivity.class;
        startActivity(new Intent(getContext(), target));
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending section loads so no answer touches the destroyed view's binding.
        disposables.clear();
        super.onDestroyView();
    }
}
