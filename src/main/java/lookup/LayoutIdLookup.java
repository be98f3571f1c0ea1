package lookup;

import java.util.HashMap;

import com.symemex.dqztbz.R;

/**
 * Tag of each data-binding layout root to its layout id, read by DataBinderMapperImpl.getLayoutId.
 */
public class LayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
        sKeys.put("layout/fragment_tool_0", R.layout.fragment_tool);
    }
}
