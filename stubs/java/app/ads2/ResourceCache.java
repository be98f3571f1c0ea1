// Stand-in for the AMap SDK's resource cache (AMap SDK internal, renamed).
package app.ads2;

import java.util.HashMap;

public class ResourceCache {
    public static HashMap entries = new HashMap();
}
