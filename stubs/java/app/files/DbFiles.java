// Stand-in for the Umeng analytics SDK's database paths (closed SDK internal, renamed).
package app.files;

import android.content.Context;

public class DbFiles {
    public static String pathOf(Context context, String name) {
        return null;
    }
}
