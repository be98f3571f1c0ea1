// Stand-in for the AMap lite map's container view with its info window (AMap SDK internal, renamed).
package app.ads2;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The constructor sets no fields beyond ViewGroup's own; applyPoint ignores its arguments and
 * onLayout lays out no children.
 */
public class MapContainer extends ViewGroup implements MapLayer {
    public View infoWindowView;
    public boolean infoWindowEnabled;
    public Runnable layoutTask;
    public Runnable refreshTask;
    public Object overlayManager;
    public MapDelegate delegate;
    public Context context;
    public InfoWindowManager infoWindowManager;
    public Object shownMarker;
    public ArrayList renderer;
    public Object layer;
    public Object infoWindow;
    public View view;
    public View infoView;
    public Drawable backgroundDrawable;

    public MapContainer(Context context) {
        super(context);
    }

    public static void applyPoint(MapContainer container, Point point) throws android.os.RemoteException {
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
