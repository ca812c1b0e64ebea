// Stand-in for the camera library: a capture session.
package u;

public final class p0_2 {
}
