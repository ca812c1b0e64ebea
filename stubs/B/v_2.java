// Stand-in for the camera library: initialises the camera system, then completes the completer.
package B;

import android.content.Context;

import java.util.concurrent.Executor;

public final class v_2 implements Runnable {
    public final y_2 a;
    public final Context b;
    public final Y.h_2 c;

    public v_2(y_2 a, Context b, Executor executor, int attempt, Y.h_2 c, long startMillis) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        a.a = b;
        c.e(null);
    }
}
