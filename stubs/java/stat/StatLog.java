// Stand-in for the Alipay SDK's event log (renamed SDK internal).
package stat;

import session.PaySession;

public class StatLog {
    public static void logEvent(PaySession session, String type, String name, String value) {
    }
}
