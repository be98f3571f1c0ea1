// Stand-in for a Pangle mediation (TMe) feed-video adapter (closed SDK adapter internal).
package mediation;

public class FeedVideoAdapter {
    public void release() {
    }
}
