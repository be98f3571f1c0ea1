// Stand-in for the Umeng analytics SDK's file paths (closed SDK internal, renamed).
package lifecycle;

import android.content.Context;

public class FileUtils {
    public static String getRootPath(Context context) {
        return "";
    }
}
