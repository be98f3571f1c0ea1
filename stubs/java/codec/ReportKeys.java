// Stand-in for the Alipay SDK's report callback keys (renamed SDK internal).
package codec;

import app.codec.ResultCallback;

public class ReportKeys {
    public static ResultCallback config;
}
