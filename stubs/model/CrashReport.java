// Stand-in for the crash-report model: the report's values.
package model;

import java.util.Map;

public final class CrashReport {
    public final Map<String, Object> values;

    public CrashReport(Map<String, Object> values) {
        this.values = values;
    }
}
