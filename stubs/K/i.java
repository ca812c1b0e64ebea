// Stand-in for the futures library: future helpers.
package K;

public final class i {
    public static i3.b_2 c(Object value) {
        return new k_2(value, 0);
    }
}
