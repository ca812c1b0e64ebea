// Stand-in for the camera library: GL state checks.
package R;

import java.util.concurrent.atomic.AtomicBoolean;

public final class i {
    public static void d(AtomicBoolean initialized, boolean expected) {
        if (initialized.get() != expected) {
            throw new IllegalStateException(expected ? "GlRenderer is not initialized." : "GlRenderer is already initialized.");
        }
    }

    public static void c(Thread thread) {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Method call must be on the GL thread.");
        }
    }
}
