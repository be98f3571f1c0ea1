// Stand-in for the Umeng analytics SDK's state holder (closed SDK internal, renamed).
package app.state;

public class StateHolder {
    public static final StateHolder tracker = new StateHolder();
    public Object cachedName;
    public Object context;
}
