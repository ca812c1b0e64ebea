// Stand-in for the camera device's focus-metering control.
package u;

import java.util.concurrent.Executor;

public final class a0_2 {
    public final Executor b;
    /** The action that is running. */
    public B.E_2 a;

    public a0_2(Executor b) {
        this.b = b;
    }
}
