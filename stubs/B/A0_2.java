// Stand-in for the camera library: a surface of a capture session.
package B;

public final class A0_2 extends H.W_2 {
}
