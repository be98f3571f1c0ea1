// Stand-in for a Pangle mediation (TMe) splash adapter (closed SDK adapter internal).
package mediation;

public class SplashAdapter {
    public void release() {
    }
}
