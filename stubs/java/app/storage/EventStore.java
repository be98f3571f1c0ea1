// Stand-in for the Umeng analytics SDK's event database (closed SDK internal, renamed).
package app.storage;

import java.util.List;

public class EventStore {
    public Object context;

    public boolean insertAll(String table, List records) {
        return false;
    }

    public void deleteAll(String table, List records) {
    }
}
