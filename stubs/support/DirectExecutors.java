// Stand-in for the futures library: an executor that runs each task at once.
package support;

import java.util.concurrent.Executor;

public final class DirectExecutors {
    public static Executor direct() {
        return Runnable::run;
    }
}
