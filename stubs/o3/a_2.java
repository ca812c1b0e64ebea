// Stand-in for the component runtime: a component and its factory.
package o3;

public final class a_2 {
    public final c_2 f;

    public a_2(c_2 f) {
        this.f = f;
    }
}
