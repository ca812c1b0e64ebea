// Stand-in for the camera library: a builder that exposes its mutable options.
package B;

public interface D_2 {
    H.k0_2 l();
}
