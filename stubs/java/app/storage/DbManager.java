// Stand-in for the Umeng analytics SDK's database manager (closed SDK internal, renamed).
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DbManager {
    public static DbManager get(Context context) {
        return new DbManager();
    }

    public SQLiteDatabase open(String name) {
        return null;
    }

    public void close(String name) {
    }
}
