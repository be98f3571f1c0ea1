// Stand-in for the Alipay SDK's pay session (renamed SDK internal).
package session;

public class PaySession {
    public boolean activityCreated;
    public boolean cancelled;
}
