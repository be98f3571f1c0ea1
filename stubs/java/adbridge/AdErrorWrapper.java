// Stand-in for the CSJ mediation GDT adapter's error wrapper (closed SDK adapter internal).
package adbridge;

import com.qq.e.comm.util.AdError;

public class AdErrorWrapper {
    public AdErrorWrapper(AdError error) {
    }
}
