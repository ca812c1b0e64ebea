// Stand-in for an outside library: a camera state.
package B;

public final class s0_2 implements H.g0_2 {
}
