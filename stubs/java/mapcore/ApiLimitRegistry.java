// Stand-in for the AMap search SDK's API limit registry (closed SDK internal).
package mapcore;

import java.util.HashMap;
import java.util.Map;

public class ApiLimitRegistry {
    private static final ApiLimitRegistry INSTANCE = new ApiLimitRegistry();
    public final Map<String, Object> limits = new HashMap<>();

    public static ApiLimitRegistry getInstance() {
        return INSTANCE;
    }

    public void register(String key, ApiLimit limit) {
        limits.put(key, limit);
    }
}
