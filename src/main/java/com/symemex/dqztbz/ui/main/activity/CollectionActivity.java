/*
 * Builds a tab pager with one CollectionFragment page per entry of TYPES, each page created with
 * its type string. Tab titles come from the collection_tabs string array at the same position, so
 * the two must line up.
 */
package com.symemex.dqztbz.ui.main.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.click.ClickHandler;

import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.symemex.dqztbz.R;
import com.symemex.dqztbz.databinding.ActivityCollectionBinding;
import com.symemex.dqztbz.ui.main.fragment.CollectionFragment;

/** The user's collection: tabs over static, dynamic, avatar and meme pages. */
public class CollectionActivity extends AppCompatActivity {
    public ActivityCollectionBinding binding;
    /**
     * Position i shows type TYPES[i]. collection_tabs needs at least this many entries in the same
     * order, or titles[position] throws.
     */
    public static final String[] TYPES = {"1", "5", "2", "3"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCollectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // The back action is a ClickHandler built on this activity with code 3.
        binding.imageBack.setOnClickListener(new ClickHandler(this, 3));
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return TYPES.length;
            }

            @Override
            public Fragment createFragment(int position) {
                return CollectionFragment.newInstance(TYPES[position]);
            }
        });
        String[] titles = getResources().getStringArray(R.array.collection_tabs);
        // titles is read once here; the mediator's callback labels each tab as it is created.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(titles[position])).attach();
    }
}
