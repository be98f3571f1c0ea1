// Stand-in for the AMap SDK's map view container (closed SDK internal).
package app.ads2;

import android.graphics.Point;

public class MapContainer {
    public static void applyPoint(MapContainer container, Point point) throws android.os.RemoteException {
    }
}
