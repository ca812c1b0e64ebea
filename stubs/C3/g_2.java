// Stand-in for the transport runtime: the uploader.
package C3;

public final class g_2 {
    public final c2.d_2 c;
    public final c2.c_2 i;

    public g_2(c2.d_2 c, c2.c_2 i) {
        this.c = c;
        this.i = i;
    }
}
