// Stand-in for the Alipay security SDK's report result (renamed internal) made by app.netutil.NetRequestHelper.reportData.
package report;

public class ReportResult {
    public boolean success;
    public String resultCode;
    public String apseDegrade;
    public String apdid;
    public String apdidToken;
    public String dynamicKey;
    public String timeInterval;
    public String webrtcUrl;
    public String extra;
    public String drmEnabled;
    public String drmMode;
}
