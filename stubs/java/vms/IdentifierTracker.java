// Stand-in for the vivo OAID SDK's request statistics (vendor SDK internal, renamed).
package vms;

import android.content.Context;

public class IdentifierTracker {
    public static int oaidRequestCount;
    public static int oaidSuccessCount;
    public static int oaidFailureCount;
    public static int oaidEmptyCount;
    public static int vaidRequestCount;
    public static int vaidSuccessCount;
    public static int vaidFailureCount;
    public static int vaidEmptyCount;
    public static int aaidRequestCount;
    public static int aaidSuccessCount;
    public static int aaidFailureCount;
    public static int aaidEmptyCount;
    public static Database database;

    public static String buildStats(IdentifierTracker tracker, int request, int success, int failure, int empty) {
        return "";
    }

    public static class Database {
        public Context context;
    }
}
