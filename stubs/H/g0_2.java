// Stand-in for an outside library: an observed value.
package H;

public interface g0_2 {
}
