// Stand-in for the transport runtime: a unit of work.
package d2;

public interface b_2 {
    Object d();
}
