// Stand-in for the Umeng analytics SDK's exit-send callback (closed SDK internal, renamed).
package agent;

public class ExitCallback {
    public static ExitCallback instance = new ExitCallback();
}
