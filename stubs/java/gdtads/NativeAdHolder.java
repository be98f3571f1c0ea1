// Stand-in for the CSJ mediation GDT adapter's native ad holder (closed SDK adapter internal).
package gdtads;

public class NativeAdHolder {
    public boolean shown;
    public Object callback;
    public Object adData;
}
