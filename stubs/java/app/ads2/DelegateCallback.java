// Stand-in for the Pangle mediation GDT adapter's native ad callback (closed SDK adapter internal, renamed).
package app.ads2;

public class DelegateCallback {
    public DelegateCallback(Object ad, int kind) {
    }
}
