// Stand-in for the Alipay security SDK's report helper (renamed internal) used by app.netutil.NetRequestHelper.reportData.
package database;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public class DatabaseHelper {
    public static DataReportResult resultCache;
    public Object service;
}
