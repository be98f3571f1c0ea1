// Stand-in for the Umeng analytics SDK's mode (closed SDK internal, renamed).
package sdk;

public class SdkState {
    public static int mode;
}
