// Stand-in for the toast library com.hjq.toast.Toaster (JitPack only), inlined here under app.toast:
// init state (app, manager, style) and show().
package app.toast;

import android.app.Application;

import app.packet.PacketKey;

public class ToastHelper {
    public static Application app;
    public static ToastManager manager;
    public static PacketKey packetKey;

    public static void show(CharSequence text) {
        if (manager != null) {
            manager.show(text);
        }
    }
}
