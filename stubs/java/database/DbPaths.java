// Stand-in for the Umeng analytics SDK's database paths (closed SDK internal, renamed).
package database;

public class DbPaths {
    public static String suffix = "";
}
