// Stand-in for the transport runtime: a stored event.
package c2;

public final class b_2 {
    public final long a;
    public final V1.j_2 b;
    public final V1.i_2 c;

    public b_2(long a, V1.j_2 b, V1.i_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
