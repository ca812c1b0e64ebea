// Stand-in for an outside library: an observer.
package H;

public interface f0_2 {
    void c(g0_2 value);
}
