// Stand-in for the crash-report queue: a report and its session.
package reports;

import model.CrashReport;

public final class ReportWithSessionId {
    public final CrashReport report;
    public final String sessionId;

    public ReportWithSessionId(CrashReport report, String sessionId) {
        this.report = report;
        this.sessionId = sessionId;
    }
}
