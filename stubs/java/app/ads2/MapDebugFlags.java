// Stand-in for the AMap lite map's debug switch (AMap SDK internal, renamed).
package app.ads2;

public class MapDebugFlags {
    public static boolean enabled;
}
