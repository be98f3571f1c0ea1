// Stand-in for an SDK-internal click throttle (library internal, renamed).
package click;

public class ClickThrottle {
    public boolean enabled;
}
