// Stand-in for an outside library: an event listener.
package O3;

public interface a_2 {
    void a(b_2 event);
}
