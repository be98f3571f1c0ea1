// Stand-in for the AMap lite map's screen density holder (AMap SDK internal, renamed).
package app.ads2;

public class DisplayScale {
    public static float density;
}
