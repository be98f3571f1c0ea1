// Stand-in for a web downloader's download controller (renamed library internal of the Justson downloader).
package common;

import android.content.Context;

import com.download.library.ResourceRequest;

import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.Map;

public class DownloadController {
    public Reference activityRef;
    public Reference promptRef;
    public final Map<String, ResourceRequest> requests = new HashMap<>();
    public Context context;

    public ResourceRequest createRequest(String url) {
        return new ResourceRequest();
    }

    public boolean shouldSkipPrompt(String url) {
        return false;
    }

    public void startDownload(String url) {
    }
}
