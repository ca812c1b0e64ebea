// Stand-in for the camera library: a surface that can be closed.
package H;

public class W_2 {
    public boolean b;

    public void a() {
        b = true;
    }
}
