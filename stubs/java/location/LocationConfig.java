// Stand-in for the AMap lite map's location option (AMap SDK internal, renamed).
package location;

public class LocationConfig {
    public static final LocationConfig DEFAULT = new LocationConfig();
}
