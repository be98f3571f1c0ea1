// Stand-in for the AMap lite map's statistics holder (AMap SDK internal, renamed).
package app.ads2;

import java.util.HashMap;

public class AmapStatsHolder {
    public static HashMap<String, Long> stats = new HashMap<>();
}
