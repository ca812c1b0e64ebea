// Stand-in for the crash-report queue: its shared executor.
package reports;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReportUtils {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
}
