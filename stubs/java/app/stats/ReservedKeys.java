// Stand-in for the Umeng analytics SDK's reserved event names (closed SDK internal, renamed).
package app.stats;

public class ReservedKeys {
    public static String[] names = new String[0];
}
