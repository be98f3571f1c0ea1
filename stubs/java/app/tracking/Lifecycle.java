// Stand-in for the OAID SDK's reader interface (renamed internal) implemented by the Coolpad reader role of
// app.tracking.SessionManager.
package app.tracking;

import android.content.Context;

public interface Lifecycle {
    String getOAID(Context context);
}
