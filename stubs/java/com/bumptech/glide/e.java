// Stand-in for Glide's GlideBuilder as obfuscated in the app (not in the published Glide jar): its experiments map.
package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

public class e {
    public Map a = new HashMap();
}
