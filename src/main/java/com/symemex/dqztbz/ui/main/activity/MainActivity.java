/*
 * Hosts three fixed pages in a ViewPager2 that cannot be swiped, switching them from the radio
 * group. The first back press puts a SplashAdFragment into flQuitAppSplash. A second back press,
 * while that fragment is present, calls exitApp.
 */
package com.symemex.dqztbz.ui.main.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.fentetix.common.base.AhfwBaseMainActivity;
import com.fentetix.common.ui.splash.fragment.SplashAdFragment;
import com.symemex.dqztbz.R;
import com.symemex.dqztbz.databinding.ActivityMainBinding;
import com.symemex.dqztbz.ui.main.fragment.DiscoverFragment;
import com.symemex.dqztbz.ui.main.fragment.HomeFragment;
import com.symemex.dqztbz.ui.main.fragment.MineFragment;

/** The main screen: the Home / Classify / Mine radio tabs switch the pages of viewPager. */
public final class MainActivity extends AhfwBaseMainActivity<ActivityMainBinding> {

    @Override
    public void setupViews() {
        // With swiping off, only the radio buttons change pages, so the checked tab and the page
        // stay in step.
        getBinding().viewPager.setUserInputEnabled(false);
        getBinding().viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return 3;
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Positions 0 and 1 give HomeFragment and DiscoverFragment; any other position
                // gives MineFragment.
                return position == 0 ? new HomeFragment() : position == 1 ? new DiscoverFragment() : new MineFragment();
            }
        });
        // Any checked id other than btn_home and btn_classify maps to page 2. false skips the
        // scroll animation.
        getBinding().radioGroup.setOnCheckedChangeListener((group, checkedId) ->
                getBinding().viewPager.setCurrentItem(checkedId == R.id.btn_home ? 0 : checkedId == R.id.btn_classify ? 1 : 2, false));
        // Checking btnHome fires the listener set just above, which selects page 0, so this must
        // come after the listener is set.
        getBinding().btnHome.setChecked(true);
    }

    /** Back shows the exit splash ads in flQuitAppSplash; SplashAdFragment leaves the app after them. */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentById(R.id.flQuitAppSplash) != null) {
            exitApp();
            return;
        }
        // Not added to the back stack, so the next back press does not pop it and reaches the
        // check above.
        getSupportFragmentManager().beginTransaction().replace(R.id.flQuitAppSplash, new SplashAdFragment()).commit();
    }
}
