// Stand-in for the AMap SDK's statistics sender (AMap SDK internal, renamed).
package app.ads2;

import android.content.Context;

public class StatsDispatcher {
    public static void dispatch(StatsEvent event, Context context) {
    }
}
