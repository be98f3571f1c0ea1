// Stand-in for the AMap SDK's statistics event (AMap SDK internal, renamed).
package app.ads2;

import android.content.Context;

public class StatsEvent {
    public StatsEvent(Context context, String product, String version, String eventId) {
    }

    public void setPayload(String payload) {
    }
}
