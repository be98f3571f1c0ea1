// Stand-in for the Alipay SDK's pay-activity watchdog (renamed SDK internal).
package pay;

import session.PaySession;

public class PayWatchdog {
    public PaySession session;
}
