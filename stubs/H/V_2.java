// Stand-in for the camera library: the checked "surface closed" exception.
package H;

public final class V_2 extends Exception {
    public final W_2 a;

    public V_2(String message, W_2 a) {
        super(message);
        this.a = a;
    }
}
