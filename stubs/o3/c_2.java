// Stand-in for the component runtime: a component factory.
package o3;

public interface c_2 {
    Object g(u.g0_2 container);
}
