/*
 * Switches between static (type "1") and dynamic (type "5") wallpapers and picks a category from a
 * tab row, with results in one shared three-column grid. The two text buttons and both tab rows
 * feed load, which cancels the previous request and asks the shared adapter for the current type,
 * using the tab position as category. Only the current type's tab row is visible. Each row keeps
 * its own selection, so switching type brings back that row's category.
 */
package com.symemex.dqztbz.ui.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fentetix.common.base.AhfwBaseFragment;
import com.fentetix.common.base.AhfwViewModel;
import com.google.android.material.tabs.TabLayout;
import com.symemex.dqztbz.R;
import com.symemex.dqztbz.databinding.FragmentDiscoverBinding;
import com.symemex.dqztbz.ui.main.adapter.DmWallpaperAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

/**
 * Classify tab: static or dynamic wallpapers, each with a row of category tabs (position = category
 * id, 0 is all) over a three-column grid; the empty view shows when a category has none.
 */
public class DiscoverFragment extends AhfwBaseFragment<FragmentDiscoverBinding, AhfwViewModel>
        implements View.OnClickListener, TabLayout.OnTabSelectedListener {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private DmWallpaperAdapter adapter;
    /**
     * Starts as static. onViewCreated then runs onClick on the static button, which sets it again
     * and makes the first load.
     */
    private String type = "1";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.wallpaperRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new DmWallpaperAdapter(new ArrayList<>());
        binding.wallpaperRecyclerView.setAdapter(adapter);
        // Both rows get the same names from the same array, so a position means the same category
        // in either row.
        for (String name : getResources().getStringArray(R.array.wallpaper_categories)) {
            binding.tabStaticClassification.addTab(binding.tabStaticClassification.newTab().setText(name));
            binding.tabDynamicClassification.addTab(binding.tabDynamicClassification.newTab().setText(name));
        }
        binding.tabStaticClassification.addOnTabSelectedListener(this);
        binding.tabDynamicClassification.addOnTabSelectedListener(this);
        binding.tvJtbz.setOnClickListener(this);
        binding.tvDtbz.setOnClickListener(this);
        // The listeners are added after the tabs, so the automatic selection of each row's first
        // tab triggers no load. This call makes the single first load, with position 0.
        onClick(binding.tvJtbz);
    }

    @Override
    public void onClick(View v) {
        // Any view other than the dynamic button counts as static.
        type = v == binding.tvDtbz ? "5" : "1";
        TabLayout tabs = "5".equals(type) ? binding.tabDynamicClassification : binding.tabStaticClassification;
        binding.tvJtbz.setSelected("1".equals(type));
        binding.tvDtbz.setSelected("5".equals(type));
        binding.tabStaticClassification.setVisibility("1".equals(type) ? View.VISIBLE : View.GONE);
        binding.tabDynamicClassification.setVisibility("5".equals(type) ? View.VISIBLE : View.GONE);
        load(tabs.getSelectedTabPosition());
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Both rows share this listener and use the current type. Tapping the already selected tab
        // does nothing, since onTabReselected is empty.
        load(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private void load(int category) {
        // Cancels a request still in flight so a slower earlier answer cannot refill the grid
        // after a newer choice.
        disposables.clear();
        // Math.max turns -1, the position when no tab is selected, into "0". For example, the
        // third tab gives category "2" with a page length of 50. The empty view is updated only
        // when an answer arrives; a failed request leaves it as it was.
        disposables.add(adapter.load(requireContext(), type, String.valueOf(Math.max(category, 0)), "50",
                list -> binding.rlEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE)));
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
