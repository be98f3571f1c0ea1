// Stand-in for an SDK-internal session database (closed SDK internal).
package storage;

import android.content.Context;

public class SessionDatabase {
    private static final SessionDatabase INSTANCE = new SessionDatabase();

    public static SessionDatabase getInstance(Context context) {
        return INSTANCE;
    }

    public void remove(String name, Object value) {
    }
}
