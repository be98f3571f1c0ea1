// Stand-in for an APM SDK store (renamed internal) closed by app.monitor.ConnectivityTask.
package store;

public class Database {
    public static Database getInstance(Object environment) {
        return null;
    }

    public void close() {
    }
}
