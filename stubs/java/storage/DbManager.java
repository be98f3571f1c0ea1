// Stand-in for an SDK-internal database manager (closed SDK internal).
package storage;

import android.content.Context;

public class DbManager {
    public Context context;
}
