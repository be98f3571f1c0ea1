// Stand-in for the Umeng SDK's database opener (renamed internal) used by app.tracking.SessionManager.isNewSession.
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseHelper {
    public static DatabaseHelper getInstance(Context context) {
        return null;
    }

    public SQLiteDatabase open() {
        return null;
    }

    public void close() {
    }
}
