// Stand-in for the Umeng analytics SDK's database names (closed SDK internal, renamed).
package app.storage;

public class DbNames {
    public static String prefix = "";
}
