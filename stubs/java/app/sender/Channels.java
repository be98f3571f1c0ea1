// Stand-in for the Umeng analytics SDK's send channels (closed SDK internal, renamed).
package app.sender;

public class Channels {
    public static final Object DEFAULT = new Object();
}
