// Stand-in for the camera library: initialises a renderer for its input, or runs a focus-metering
// action, then completes the completer.
package F0;

public final class n_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public n_2(Object a, Object b, Object c) {
        this(a, b, c, 0);
    }

    public n_2(Object a, Object b, Object c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void run() {
        if (d == 16) {
            ((u.a0_2) a).a = (B.E_2) c;
            ((Y.h_2) b).e(c);
            return;
        }
        ((P.c_2) a).a.i((B.C_2) b);
        ((Y.h_2) c).e(null);
    }
}
