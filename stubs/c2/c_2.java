// Stand-in for the transport runtime: a tally of dropped events.
package c2;

public interface c_2 {
}
