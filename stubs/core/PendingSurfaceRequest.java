// Stand-in for the camera library: a request for a surface of a resolution; when it is done
// (finish), the releaser gets its result on the given executor.
package core;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class PendingSurfaceRequest {
    public final Size resolution;
    public Surface surface;
    private Executor executor;
    private Consumer<Object> releaser;

    public PendingSurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public void provide(Surface surface, Executor executor, Consumer<Object> releaser) {
        this.surface = surface;
        this.executor = executor;
        this.releaser = releaser;
    }

    public void finish(Object result) {
        executor.execute(() -> releaser.accept(result));
    }
}
