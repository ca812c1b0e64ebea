// Stand-in for the camera library: the image-analysis use case.
package B;

public final class M_2 {
}
