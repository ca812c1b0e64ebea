// Stand-in for the camera library: the image-capture use case.
package B;

public final class Y_2 {
}
