// Stand-in for the futures library: a completer that keeps the first value or failure set on it.
package Y;

public final class h_2 {
    public Object a;
    public Throwable b;
    public boolean c;

    public synchronized boolean e(Object value) {
        if (c) {
            return false;
        }
        a = value;
        return c = true;
    }

    public synchronized boolean f(Throwable failure) {
        if (c) {
            return false;
        }
        b = failure;
        return c = true;
    }
}
