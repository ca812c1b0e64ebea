package app.crash;

/**
 * The shared transport of crash reports.
 */
public enum ReportTransport {
    INSTANCE
}
