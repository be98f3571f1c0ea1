// Stand-in for the AMap lite map's UI settings holder (AMap SDK internal, renamed).
package app.ads2;

public class MapSettings {
    public boolean zoomControlsEnabled;
    public boolean zoomGesturesEnabled;
    public boolean scrollGesturesEnabled;
    public boolean rotateGesturesEnabled;
    public boolean tiltGesturesEnabled;
    public Object delegate;
}
