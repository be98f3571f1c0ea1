// Stand-in for a permission check helper (renamed library internal) used by app.tracking.SessionManager (type 4).
package app.permission;

import java.util.List;

public final class PermissionUtil {
    public static List<String> check(String[] granted, String[] requested) {
        return null;
    }
}
