// Stand-in for the camera library: a surface processor with its own GL thread.
package P;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class c_2 {
    public final e_2 a = new e_2();
    /** The GL thread. */
    public final ExecutorService c = Executors.newSingleThreadExecutor();
    public volatile boolean d;

    /** Runs the task on the GL thread, or the fallback once released (d). */
    public void b(Runnable task, b2.a_2 fallback) {
        c.execute(() -> (d ? fallback : task).run());
    }
}
