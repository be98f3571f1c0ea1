// Stand-in for an ad SDK's stored stat records (renamed SDK internal): a record map held by a DispatchHandler (kind 2).
package stat;

import android.content.Context;

import app.ads.listener.DispatchHandler;

public class RecordStore {
    public static DispatchHandler load(Context context) {
        return new DispatchHandler();
    }
}
