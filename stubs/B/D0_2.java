// Stand-in for the camera library: a surface request.
package B;

public final class D0_2 {
    public final C_2 c;

    public D0_2(C_2 c) {
        this.c = c;
    }
}
