// Stand-in for the Pangle mediation GDT adapter's native ad (closed SDK adapter internal).
package app.gdtad;

public class NativeAdWrapper {
    public boolean express;
    public Object listener;
    public Object adData;
}
