// Stand-in for an SDK-internal database config (closed SDK internal).
package storage;

public class DbConfig {
    public static String prefix = "";
}
