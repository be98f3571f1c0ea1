/*
 * Handles two buttons of NewDetailActivity, chosen by kind. Kind 1 hands off to
 * handleDownloadAction; any other kind shares the image URL as plain text through the system
 * chooser.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.symemex.dqztbz.ui.main.activity.NewDetailActivity;

/** 0: share the wallpaper's image link; 1: download (through the reward/member gate). */
public class DetailClickListener implements View.OnClickListener {
    private final NewDetailActivity activity;
    private final int kind;

    public DetailClickListener(NewDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            activity.handleDownloadAction();
            return;
        }
        // Sends only the link text, not the image file. The chooser lets the user pick the
        // receiving app.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, activity.wallpaperItem.getImg_url());
        activity.startActivity(Intent.createChooser(send, "分享壁纸"));
    }
}
