// Stand-in for the CSJ mediation GDT adapter's media-listener owner (closed SDK adapter internal).
package adapter.gdt;

public class GdtAdBridge {
    public String tag = "GdtAdBridge";
}
