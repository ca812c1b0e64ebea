// Stand-in for the camera library: a dynamic range by bit depth.
package B;

public final class C_2 {
    public final int b;

    public C_2(int b) {
        this.b = b;
    }

    /** True for a 10-bit HDR range. */
    public boolean a() {
        return b == 10;
    }
}
