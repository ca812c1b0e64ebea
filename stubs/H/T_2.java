// Stand-in for the camera library: a read-only option set.
package H;

public interface T_2 {
    Object d(g_2 option, Object valueIfMissing);

    /** Calls the matcher for each option until it answers false. */
    void h(Q_2 matcher);
}
