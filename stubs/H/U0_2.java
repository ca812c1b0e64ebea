// Stand-in for the camera library: the capture types.
package H;

public enum U0_2 {
    IMAGE_CAPTURE,
    IMAGE_ANALYSIS
}
