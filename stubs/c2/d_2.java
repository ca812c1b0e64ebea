// Stand-in for the transport runtime: an event store.
package c2;

public interface d_2 {
}
