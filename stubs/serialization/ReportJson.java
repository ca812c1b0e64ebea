// Stand-in for the crash-report model's JSON encoder.
package serialization;

import model.CrashReport;

import org.json.JSONObject;

public final class ReportJson {
    public static final ReportJson ENCODER = new ReportJson();

    public String encode(CrashReport report) {
        return new JSONObject(report.values).toString();
    }
}
