// Stand-in for the Alipay security SDK's device-data report RPC service (type only).
package com.alipay.tscenter.biz.rpc.report.general;

public interface DataReportService {
}
