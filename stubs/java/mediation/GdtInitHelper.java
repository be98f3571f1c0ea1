// Stand-in for the CSJ mediation GDT adapter's init helper (closed SDK adapter internal).
package mediation;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public class GdtInitHelper {
    public MediationInitConfig initConfig;
}
