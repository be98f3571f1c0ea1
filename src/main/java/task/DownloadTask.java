package task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.symemex.dqztbz.ui.main.activity.NewDetailActivity;

import java.io.InputStream;
import java.net.URL;

/** Fetches an image URL off the main thread, saves it to the gallery and tells the user. */
public class DownloadTask extends AsyncTask<String, Void, String> {
    private final NewDetailActivity activity;

    /** kind: the caller's kind of download; the detail's (2) is the only one. */
    public DownloadTask(NewDetailActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(String... urls) {
        try (InputStream in = new URL(urls[0]).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap == null ? null : NewDetailActivity.saveImageToGallery(activity, bitmap);
        } catch (Exception e) {
            Log.e("DownloadTask", "download failed", e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(String uri) {
        Toast.makeText(activity, uri != null ? "壁纸已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
    }
}
