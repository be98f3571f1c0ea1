// Stand-in for the AMap SDK's custom map style downloader (renamed SDK internal): downloads nothing.
package mapcore;

import android.content.Context;

public class CustomStyleLoader {
    public String styleId;
    public boolean needCache;
    public String requestUrl;

    public CustomStyleLoader(Context context, String styleId) {
    }

    public CustomStyleResult load() throws StyleLoadException {
        return null;
    }
}
