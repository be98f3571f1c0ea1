// Stand-in for the crash SDK's report sender (renamed internal) used by app.tracking.SessionManager.fillHeader.
package app.report;

import app.header.HeaderBuilder;
import app.monitor.CollectorType;

public final class ReportSender {
    public static void attach(Object hub, HeaderBuilder header, CollectorType type) {
    }
}
