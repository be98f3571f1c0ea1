// Stand-in for a WebView permission helper (renamed library internal) used by app.tracking.SessionManager (type 4).
package app.permission;

public class PermissionHolder {
    public String[] permissions;
}
