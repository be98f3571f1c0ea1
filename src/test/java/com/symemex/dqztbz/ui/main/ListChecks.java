package com.symemex.dqztbz.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.symemex.dqztbz.bean.WallpaperBean;
import com.symemex.dqztbz.ui.main.activity.ActivateNowActivity;
import com.symemex.dqztbz.ui.main.adapter.WallpaperListAdapter;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import prefs.PrefHelper;

/** Waits on the stand-in server's answers, clicks list items and buys the VIP plan. */
final class ListChecks {

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    static void layout(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    /** Waits for the grid to show the type (and category); all items must have them; clicks the first and returns what it started. */
    static Intent loadAndClick(Activity activity, RecyclerView list, String type, String category) throws InterruptedException {
        await(() -> list.getAdapter() != null);
        WallpaperListAdapter<?> adapter = (WallpaperListAdapter<?>) list.getAdapter();
        await(() -> adapter.getItemCount() > 0 && type.equals(adapter.list.get(0).getType())
                && (category == null || category.equals(adapter.list.get(0).getCategory_id())));
        for (WallpaperBean.MsgDTO.ListDTO item : adapter.list) {
            assertEquals(type, item.getType());
            assertTrue(category == null || category.equals(item.getCategory_id()));
        }
        layout(list, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(type, next.getStringExtra("type"));
        assertEquals(adapter.list.get(0).getId(), ((WallpaperBean.MsgDTO.ListDTO) next.getSerializableExtra("wallpaper_item")).getId());
        return next;
    }

    static <F extends Fragment> F show(AppCompatActivity host, F fragment) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The VIP screen, once it shows the server's three plans. */
    static ActivateNowActivity openVip() throws InterruptedException {
        ActivateNowActivity vip = Robolectric.buildActivity(ActivateNowActivity.class).setup().get();
        await(() -> vip.products.size() == 3);
        return vip;
    }

    /** Makes the logged-in user a member the app's only way: a paid order on the VIP screen (the pay stand-in set to paid here). */
    static void buyMembership() throws InterruptedException {
        ActivateNowActivity vip = openVip();
        PayTask.answerNextWith("9000");
        vip.binding.toActivate.performClick();
        await(() -> PrefHelper.getBoolean("isMember", false));
    }
}
