// Stand-in for the futures library: an immediate future; kind 1 holds a failure.
package K;

import java.util.concurrent.ExecutionException;

public final class k_2 implements i3.b_2 {
    public final Object a;
    public final int b;

    public k_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object a() throws ExecutionException {
        if (b == 1) {
            throw new ExecutionException((Throwable) a);
        }
        return a;
    }
}
