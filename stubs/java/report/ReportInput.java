// Stand-in for the Alipay security SDK's report input (renamed internal) taken by app.netutil.NetRequestHelper.reportData.
package report;

import java.util.Map;

public class ReportInput {
    public String os;
    public String rpcVersion;
    public String apdid;
    public String apdidToken;
    public String umidToken;
    public String dynamicKey;
    public Map<String, String> deviceData;
}
