// Stand-in for an SDK-internal JSON table store (closed SDK internal).
package storage;

import org.json.JSONArray;

public class JsonStore {
    public void putArray(String table, JSONArray data) {
    }
}
