// Stand-in for an outside library: an event.
package O3;

public final class b_2 {
}
