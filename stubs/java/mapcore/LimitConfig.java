// Stand-in for the AMap search SDK's API limit config (closed SDK internal).
package mapcore;

public class LimitConfig {
    public boolean able;
    public long timeOffset;
    public int num;
    public double limitDistance;
}
