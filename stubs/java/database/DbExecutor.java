// Stand-in for the Umeng analytics SDK's database executor (closed SDK internal, renamed).
package database;

import java.util.concurrent.ExecutorService;

public class DbExecutor {
    public static ExecutorService executor;
}
