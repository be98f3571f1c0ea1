// Stand-in for the Pangle mediation GDT adapter's error wrapper (closed SDK adapter internal).
package nativead;

import com.qq.e.comm.util.AdError;

public class AdErrorWrapper {
    public AdErrorWrapper(AdError error) {
    }
}
