// Stand-in for the transport runtime: a transport context.
package V1;

public final class j_2 {
    public final String a;
    public final byte[] d;
    public final S1.c_2 c;

    public j_2(String a, byte[] d, S1.c_2 c) {
        this.a = a;
        this.d = d;
        this.c = c;
    }

    public j_2 b(S1.c_2 priority) {
        return new j_2(a, d, priority);
    }
}
