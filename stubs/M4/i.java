// Stand-in for an outside library: an observed value.
package M4;

public final class i implements H.g0_2 {
}
