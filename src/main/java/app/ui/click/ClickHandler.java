/*
 * Single click listener whose mode decides how target is cast and what is done with it. Depending
 * on mode, it closes an activity, dismisses a dialog, opens the meme list from a fragment, toggles
 * a custom switch, or drives a web view's buttons. Each mode must be paired with a target of the
 * matching type, or the cast throws ClassCastException.
 */
package app.ui.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import web.ProgressState;
import web.WebViewHolder;

import app.ads2.ActionRunnable;

public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int mode;
    public ClickHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ((com.hffw.barrage_demo.activity.BarrageDisplayActivity) target).finish();
            break;
            case 1: {
                // Mode 1 does nothing when the holder has no progress state yet.
                ProgressState state = ((WebViewHolder) target).state;
                if (state != null) {
                    // Disabling the view before posting blocks repeat taps during the 256 ms
                    // delay.
                    view.setEnabled(false);
                    // re-enable the button shortly after the click
                    WebViewHolder.handler.postDelayed(new ActionRunnable(view, 15), 256L);
                    WebViewHolder holder = (WebViewHolder) target;
                    // Which action runs depends on whether the clicked view is the action button
                    // or the reload button. Any other view is only disabled and re-enabled.
                    if (view == holder.actionButton) {
                        // Both branches lock on the shared state object, so they exclude any other
                        // code holding that lock.
                        synchronized (state) {
                            state.onAction();
                        }
                    } else if (view == holder.reloadButton) {
                        synchronized (state) {
                            holder.getWebView().reload();
                            // INVISIBLE hides the refresh button but, unlike GONE, keeps its space
                            // in the layout.
                            holder.getRefreshButton().setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
            break;
            case 2:
                ((com.symemex.dqztbz.ui.main.activity.AvatarListActivity) target).finish();
            break;
            case 3:
                ((com.symemex.dqztbz.ui.main.activity.CollectionActivity) target).finish();
            break;
            case 4:
                ((com.symemex.dqztbz.ui.main.activity.DmWallpaperActivity) target).finish();
            break;
            case 5:
                ((com.symemex.dqztbz.ui.main.activity.KeyboardSkinActivity) target).finish();
            break;
            case 6:
                ((com.symemex.dqztbz.ui.main.activity.MemeListActivity) target).finish();
            break;
            case 7:
                ((androidx.appcompat.app.AlertDialog) target).dismiss();
            break;
            case 8: {
                com.symemex.dqztbz.ui.main.fragment.HomeFragment fragment = (com.symemex.dqztbz.ui.main.fragment.HomeFragment) target;
                Context context = fragment.getContext();
                // The fragment's own context is the Intent source, and the fragment starts the
                // activity through its host.
                fragment.startActivity(new Intent(context, com.symemex.dqztbz.ui.main.activity.MemeListActivity.class));
            }
            break;
            // Any mode above 8 or below 0 lands here and flips the switch based on its checked
            // field.
            default:
                com.symemex.dqztbz.ui.main.widget.CustomSwitch customSwitch = (com.symemex.dqztbz.ui.main.widget.CustomSwitch) target;
                customSwitch.setChecked(!customSwitch.checked);
            break;
        }
    }
}
