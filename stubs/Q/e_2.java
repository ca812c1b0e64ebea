// Stand-in for the camera library: the effect processor.
package Q;

public final class e_2 extends P.c_2 {
}
