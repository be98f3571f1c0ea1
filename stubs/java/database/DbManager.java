// Stand-in for the Umeng analytics SDK's database manager (closed SDK internal, renamed).
package database;

public class DbManager {
    public Object context;

    public static DbManager getInstance(Object source) {
        return new DbManager();
    }
}
