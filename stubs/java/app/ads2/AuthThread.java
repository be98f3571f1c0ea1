// Stand-in for the AMap lite map's key-check thread (AMap SDK internal, renamed).
package app.ads2;

import android.content.Context;

import java.lang.ref.WeakReference;

public class AuthThread extends Thread {
    public WeakReference<Object> delegateRef;
    public Context context;
}
