// Stand-in for a Pangle mediation (TMe) banner adapter (closed SDK adapter internal).
package mediation;

public class BannerAdapter {
    public void release() {
    }
}
