// Stand-in for the Umeng analytics SDK's internal agent (closed SDK internal, renamed).
package agent;

import android.content.Context;

import lifecycle.AppStateListener;

public class AnalyticsAgent implements AppStateListener {
    public static Context appContext;
}
