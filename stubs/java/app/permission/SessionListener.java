// Stand-in for a permission-result callback (renamed library internal) implemented by app.tracking.SessionManager.
package app.permission;

import android.os.Bundle;

public interface SessionListener {
    void onPermissionRequest(String[] permissions, Bundle extras);
}
