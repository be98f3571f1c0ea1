// Stand-in for an SDK-internal database sync task (library internal, renamed).
package database;

public class DbSyncTask {
    public static void process(DbSyncTask task) {
    }
}
