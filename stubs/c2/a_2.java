// Stand-in for the transport runtime: event store settings.
package c2;

public final class a_2 {
    /** The batch size. */
    public final int b;

    public a_2(int b) {
        this.b = b;
    }
}
