// Stand-in for the camera library: a GL renderer's state.
package P;

import java.util.concurrent.atomic.AtomicBoolean;

public final class e_2 {
    public final AtomicBoolean a = new AtomicBoolean();
    public Thread c;
    public R.f_2 l = R.f_2.DEFAULT;
    /** The input that k() draws. */
    public Object m;
    /** The format whose program is in use. */
    public R.f_2 b;

    public void i(B.C_2 input) {
        c = Thread.currentThread();
        m = input;
        k(m);
        a.set(true);
    }

    public void k(Object input) {
        b = l;
    }
}
