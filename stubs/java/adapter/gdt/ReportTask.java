// Stand-in for the Alipay security SDK's report task (renamed internal) started by app.netutil.NetRequestHelper.reportData.
package adapter.gdt;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import database.DatabaseHelper;

public class ReportTask implements Runnable {
    public ReportTask(int kind, DatabaseHelper helper, DataReportRequest request) {
    }

    @Override
    public void run() {
    }
}
