// Stand-in for the camera library: the camera system.
package B;

import android.content.Context;

import java.util.concurrent.Executor;

public final class y_2 {
    public final Executor d;
    /** The context it was initialised with. */
    public Context a;

    public y_2(Executor d) {
        this.d = d;
    }
}
