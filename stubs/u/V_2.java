// Stand-in for the camera library: a session that can be closed and released.
package u;

public final class V_2 {
    public boolean a;

    public void b() {
        a = true;
    }

    /** The future of the release: it holds whether the session was closed. */
    public i3.b_2 n() {
        return K.i.c(a);
    }
}
