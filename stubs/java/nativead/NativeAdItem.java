// Stand-in for the Pangle mediation GDT adapter's native ad (closed SDK adapter internal).
package nativead;

public class NativeAdItem {
    public boolean flag;
    public Object action;
    public Object adData;
}
