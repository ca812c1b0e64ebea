// Stand-in for the camera library: a builder of use-case configs.
package H;

public interface R0_2 {
    S0 q();
}
