// Stand-in for the CSJ mediation GDT adapter's full-screen video loader (closed SDK adapter internal).
package adapter.gdt;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class GdtFullVideoAdapter extends MediationBaseAdBridge {
}
