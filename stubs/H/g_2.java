// Stand-in for the camera library: an option key, compared by identity.
package H;

public final class g_2 {
    public final String a;

    public g_2(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return a;
    }
}
