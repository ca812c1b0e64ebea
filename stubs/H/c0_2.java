// Stand-in for the camera library: the image-capture use-case config.
package H;

public final class c0_2 implements S0 {
    public final p0_2 a;

    public c0_2(p0_2 a) {
        this.a = a;
    }
}
