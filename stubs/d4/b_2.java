// Stand-in for the component runtime: what a library-version extractor reads (x).
package d4;

public final class b_2 {
    public final int x;

    public b_2(int x) {
        this.x = x;
    }
}
