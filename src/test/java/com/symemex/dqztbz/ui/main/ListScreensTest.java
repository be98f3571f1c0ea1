/*
 * Drives the list screens and MainActivity's Home tab under Robolectric against the StubServer
 * that TestBackend.start returns. Most checks go through ListChecks.loadAndClick. It waits for
 * items of the expected type, requires that type of every loaded item, clicks the first and
 * returns the Intent that click started. Each test then checks that Intent's target, the item
 * counts the activity holds, or further clicks. setUp initializes MMKV and starts the backend
 * before each test builds its screen.
 */
package com.symemex.dqztbz.ui.main;

import static com.symemex.dqztbz.ui.main.ListChecks.await;
import static com.symemex.dqztbz.ui.main.ListChecks.layout;
import static com.symemex.dqztbz.ui.main.ListChecks.loadAndClick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.symemex.dqztbz.R;
import com.symemex.dqztbz.ui.main.activity.AvatarListActivity;
import com.symemex.dqztbz.ui.main.activity.CollectionActivity;
import com.symemex.dqztbz.ui.main.activity.DmWallpaperActivity;
import com.symemex.dqztbz.ui.main.activity.KeyboardSkinActivity;
import com.symemex.dqztbz.ui.main.activity.MainActivity;
import com.symemex.dqztbz.ui.main.activity.MemeListActivity;
import com.symemex.dqztbz.ui.main.activity.SearchActivity;
import com.symemex.dqztbz.ui.main.fragment.HomeFragment;
import com.tencent.mmkv.MMKV;

import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import prefs.PrefHelper;
import stubserver.StubServer;
import stubserver.TestBackend;

/** The list screens and the main screen's Home tab against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListScreensTest {
    /**
     * Kept so a test can put server-side data in place before a screen loads, such as the ids a
     * user has collected.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, ahead of any screen build or PrefHelper access in the tests.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        server = TestBackend.start();
    }

    @Test
    public void memesOpenTheDetail() throws Exception {
        MemeListActivity activity = Robolectric.buildActivity(MemeListActivity.class).setup().get();
        // Type "3" must hold for every meme; the click opens NewDetailActivity, and 30 is the
        // count the activity holds after its first load.
        Intent next = loadAndClick(activity, activity.binding.memeListRecyclerView, "3", null);
        assertEquals("com.symemex.dqztbz.ui.main.activity.NewDetailActivity", next.getComponent().getClassName());
        assertEquals(30, activity.memeList.size());
    }

    @Test
    public void avatarsOpenTheDetailAndBackFinishes() throws Exception {
        AvatarListActivity activity = Robolectric.buildActivity(AvatarListActivity.class).setup().get();
        // Type "2" items open their detail; afterwards the back arrow must finish the screen.
        loadAndClick(activity, activity.binding.avatarListRecyclerView, "2", null);
        activity.binding.imageBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void animeWallpapersAreCategoryThree() throws Exception {
        DmWallpaperActivity activity = Robolectric.buildActivity(DmWallpaperActivity.class).setup().get();
        // Category "3" makes loadAndClick wait until the first item has category_id "3" and then
        // require it of every item, so an unfiltered answer fails.
        loadAndClick(activity, activity.binding.dmWallpaperRecyclerView, "1", "3");
    }

    @Test
    public void keyboardSkinsLoadTheNextPageOnScroll() throws Exception {
        KeyboardSkinActivity activity = Robolectric.buildActivity(KeyboardSkinActivity.class).setup().get();
        // Paging check: the first load holds 20 items, and a scroll to the end must bring a second
        // page to 40 with currentPage 2, hasMore still true and isLoading cleared.
        Intent next = loadAndClick(activity, activity.binding.myRecyclerview, "4", null);
        assertEquals("com.symemex.dqztbz.ui.main.activity.KeyBoardSkinSettingsActivity", next.getComponent().getClassName());
        assertEquals(20, activity.items.size());
        // loadAndClick laid the list out 1920 px high; a 200 px window makes the 5000 px scroll
        // reach past the last loaded row.
        layout(activity.binding.myRecyclerview, 200);
        activity.binding.myRecyclerview.scrollBy(0, 5000);
        await(() -> activity.items.size() == 40);
        assertEquals(2, activity.currentPage);
        assertTrue(activity.hasMore);
        assertFalse(activity.isLoading);
    }

    @Test
    public void collectionShowsWhatWasCollected() throws Exception {
        // The user id is stored before the screen is built, so its first load is for user 7,
        // seeded with collected ids 20 and 22; hence exactly 2 items.
        PrefHelper.putInt("userId", 7);
        server.collects.put("7", Set.of(20, 22));
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        // Idling lets the pager attach its first page, tagged "f0", before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView list = page.requireView().findViewById(R.id.staticCollectionRecyclerView);
        loadAndClick(activity, list, "1", null);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void homeFillsItsSectionsAndOpensTheLists() throws Exception {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) host.getSupportFragmentManager().findFragmentByTag("f0");
        // Both Home sections use the same helper. Each getNextStartedActivity call consumes one
        // started intent, so the more link and the search icon are checked in click order.
        loadAndClick(host, home.getBinding().memeRecyclerView, "3", null);
        loadAndClick(host, home.getBinding().dmRecyclerView, "1", "3");
        home.getBinding().tvMemeMore.performClick();
        assertEquals(MemeListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        home.getBinding().ivSearch.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
