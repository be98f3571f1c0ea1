/*
 * Shows one wallpaper full screen with share, collect and download actions, and saves bitmaps into
 * the shared Pictures/Wallpaper collection. handleDownloadAction applies the same
 * reward-or-membership gate as the keyboard skin screen. A result carrying isMotivate true comes
 * back through onActivityResult and downloads without the gate. downloadWallpaper hands the image
 * URL to DownloadTask. saveImageToGallery is static and takes the activity explicitly to reach its
 * content resolver.
 */
package com.symemex.dqztbz.ui.main.activity;

import app.ads.listener.AdListenerAdapter;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdDisplayHelper;

import com.fentetix.common.model.AdItem;
import com.bumptech.glide.Glide;
import com.symemex.dqztbz.R;
import com.symemex.dqztbz.bean.WallpaperBean;
import com.symemex.dqztbz.ui.main.fragment.IncentiveDialogFragment;

import prefs.PrefHelper;

import task.DownloadTask;

import java.io.IOException;
import java.io.OutputStream;

import handlers.CollectClickListener;
import handlers.DetailClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class NewDetailActivity extends AppCompatActivity {


    public ImageView wallpaperView;
    public ImageView shareButton;
    public ImageView collectIcon;
    public Button downloadButton;
    public TextView titleView;
    /**
     * Derived in onCreate from the item's is_collect value and used there to pick the collect
     * icon.
     */
    public boolean isCollected = false;
    public WallpaperBean.MsgDTO.ListDTO wallpaperItem;
    /**
     * Value of the "type" extra. "2" and "3" change the title; null or any other value keeps the
     * layout's title.
     */
    public String type;
    public static final int initialCode = 0;

    /**
     * When isShowAllAd and rewardAlter are both true, the reward dialog is shown and the method
     * returns, even for members. Otherwise members download at once and non-members get no
     * response.
     */
    public final void handleDownloadAction() {
        boolean isReward_alter = PrefHelper.getBoolean("rewardAlter", false);
        boolean isOpenAll = PrefHelper.getBoolean("isShowAllAd", false);
        AdItem ad = ( AdItem) PrefHelper.getObject("allFeed");
        boolean isMember = PrefHelper.getBoolean("isMember",false);
        if (ad != null) {
            ad.getStatus();
        }
        if (isOpenAll && isReward_alter) {
            // 显示激励弹窗
            IncentiveDialogFragment dialogFragment = new IncentiveDialogFragment();
            Bundle args = new Bundle();
            args.putString("state", "1");
            dialogFragment.setArguments(args);
            // The callback receives this activity and code 15, while the keyboard skin screen uses
            // 19.
            dialogFragment.rewardCallback = new AdListenerAdapter(this, 15);
            dialogFragment.show(getSupportFragmentManager(), "dialog_incentive");
            return;
        }
        if (isMember) {
            downloadWallpaper();
        }
    }

    public final void downloadWallpaper() {
        // Does nothing without an item. Otherwise the item's image URL is passed to DownloadTask,
        // which is created with code 2.
        if (wallpaperItem != null) {
            // 下载并保存壁纸
            new DownloadTask(this,2).execute(wallpaperItem.getImg_url());
        }
    }

    // 保存图片到相册
    public static String saveImageToGallery(NewDetailActivity activity, Bitmap bitmap) {
        // Returns the new content URI as a string. It returns null when the insert yields no URI,
        // when no output stream opens, or when an IOException is thrown. RELATIVE_PATH and
        // IS_PENDING are MediaStore columns available from Android 10 onward.
        try {
            ContentValues values = new ContentValues();
            // The millisecond timestamp gives each save its own name, unless two saves fall in the
            // same millisecond.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "wallpaper_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Wallpaper");
            // IS_PENDING 1 hides the entry from other apps while the bytes are still being
            // written.
            values.put(MediaStore.Images.Media.IS_PENDING, 1);

            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                OutputStream outputStream = activity.getContentResolver().openOutputStream(uri);
                if (outputStream != null) {
                    // Quality 100 is the highest JPEG setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.close();

                    // Clearing first means the update changes only IS_PENDING, which makes the
                    // finished image visible.
                    values.clear();
                    values.put(MediaStore.Images.Media.IS_PENDING, 0);
                    activity.getContentResolver().update(uri, values, null, null);

                    // Asks the media scanner to index the new entry.
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(uri);
                    activity.sendBroadcast(mediaScanIntent);

                    return uri.toString();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_detail);

        AdDisplayHelper.showInterstitialAd(this, "detailOpenInsert");

        com.gyf.immersionbar.ImmersionBar.with(this).statusBarDarkFont(false).init();

        // 初始化视图
        wallpaperView = findViewById(R.id.iv_wallpaper);
        shareButton = findViewById(R.id.iv_share);
        collectIcon = findViewById(R.id.iv_right);
        downloadButton = findViewById(R.id.btn_download);
        titleView = findViewById(R.id.text_title);
        // 获取传递的wallpaperItem
        wallpaperItem = (WallpaperBean.MsgDTO.ListDTO) getIntent().getSerializableExtra("wallpaper_item");
        type = getIntent().getStringExtra("type");
        if("2".equals(type)){
            titleView.setText("人气头像");
        }else if("3".equals(type)){
            titleView.setText("趣味表情");
        }
        if (wallpaperItem != null) {
            // An is_collect of 1 counts as collected; any other value does not. With no item the
            // flag stays false and the normal icon is shown.
            isCollected = wallpaperItem.getIs_collect() == 1;
            // skipMemoryCache(false) keeps the memory cache in use, and DiskCacheStrategy.ALL
            // caches both the source and the transformed image.
            Glide.with(this).load(wallpaperItem.getImg_url()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(wallpaperView);
        }
        if (isCollected) {
            collectIcon.setImageResource(R.drawable.ic_collect_pressed);
        } else {
            collectIcon.setImageResource(R.drawable.ic_collect_normal);
        }

        // 分享按钮点击事件
        shareButton.setOnClickListener(new DetailClickListener(this,0));

        // 收藏按钮点击事件
        collectIcon.setOnClickListener(new CollectClickListener(this));

        // 下载按钮点击事件
        downloadButton.setOnClickListener(new DetailClickListener(this,1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful reward the wallpaper downloads directly, without the gate.
        if (resultCode == RESULT_OK && data != null) {
            // A missing extra defaults to false, so other results do nothing.
            boolean isMotivate = data.getBooleanExtra("isMotivate", false);
            if (isMotivate) {
                downloadWallpaper();
            }
        }
    }

}
