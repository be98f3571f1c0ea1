// Stand-in for the Umeng SDK's session database (renamed internal) used by app.tracking.SessionManager.isNewSession.
package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class SessionDatabase {
    public static Context appContext;

    public static SessionDatabase getInstance(Context context) {
        return null;
    }

    public static Cursor query(String table, SQLiteDatabase db, String[] columns, String selection, String[] args) {
        return null;
    }
}
