// Stand-in for the Alipay SDK's dynamic config (renamed SDK internal).
package config;

public class PayConfig {
    private static final PayConfig instance = new PayConfig();
    public boolean cancelOnMissingActivity;

    public static PayConfig getInstance() {
        return instance;
    }
}
