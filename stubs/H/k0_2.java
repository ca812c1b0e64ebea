// Stand-in for the camera library: the mutable option set type.
package H;

public interface k0_2 extends T_2 {
}
