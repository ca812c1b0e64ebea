// Stand-in for the camera library: the image-analysis use-case config.
package H;

public final class b0_2 implements S0 {
    public final p0_2 a;

    public b0_2(p0_2 a) {
        this.a = a;
    }
}
