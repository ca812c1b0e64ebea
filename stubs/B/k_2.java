// Stand-in for the camera library: transformation info.
package B;

public final class k_2 {
    public final boolean d;

    public k_2(boolean d) {
        this.d = d;
    }
}
