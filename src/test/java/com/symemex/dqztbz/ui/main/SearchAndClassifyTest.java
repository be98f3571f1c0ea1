/*
 * Covers SearchActivity and MainActivity's Classify tab, the DiscoverFragment tagged "f1". In
 * SearchActivity an empty search is refused with a toast, and a category pick must return only
 * that category. On the Classify tab, static and dynamic tabs choose the type and category loaded
 * into one shared list. The dynamic tab must end on its empty layout.
 */
package com.symemex.dqztbz.ui.main;

import static com.symemex.dqztbz.ui.main.ListChecks.await;
import static com.symemex.dqztbz.ui.main.ListChecks.loadAndClick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.symemex.dqztbz.ui.main.activity.MainActivity;
import com.symemex.dqztbz.ui.main.activity.SearchActivity;
import com.symemex.dqztbz.ui.main.fragment.DiscoverFragment;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.TestBackend;

/** Search by category and the main screen's Classify tab against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchAndClassifyTest {

    @Before
    public void setUp() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        TestBackend.start();
    }

    @Test
    public void searchByCategoryReturnsOnlyThatCategory() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // With no keyword and no category chosen, the search is refused with only a toast.
        activity.searchButton.performClick();
        assertEquals("请输入关键词或选择分类", ShadowToast.getTextOfLatestToast());
        // Spinner position 2 must yield category "2"; the idle lets the selection listener run
        // before searching.
        activity.categorySpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        activity.searchButton.performClick();
        loadAndClick(activity, activity.recyclerView, "1", "2");
        assertEquals(View.GONE, activity.emptyLayout.getVisibility());
    }

    @Test
    public void classifyTabsPickTypeAndCategory() throws Exception {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.getBinding().btnClassify.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DiscoverFragment discover = (DiscoverFragment) host.getSupportFragmentManager().findFragmentByTag("f1");
        // Static tab 4 must load type "1" in category "4".
        discover.getBinding().tabStaticClassification.getTabAt(4).select();
        loadAndClick(host, discover.getBinding().wallpaperRecyclerView, "1", "4");
        // The dynamic switch reloads the same list with type "5" items, whose click opens
        // WallpaperDetailActivity.
        discover.getBinding().tvDtbz.performClick();
        assertEquals("com.symemex.dqztbz.ui.main.activity.WallpaperDetailActivity",
                loadAndClick(host, discover.getBinding().wallpaperRecyclerView, "5", null).getComponent().getClassName());
        discover.getBinding().tabDynamicClassification.getTabAt(1).select();
        // Dynamic tab 1 must leave the list empty, which shows the empty layout.
        await(() -> discover.getBinding().rlEmpty.getVisibility() == View.VISIBLE);
    }
}
