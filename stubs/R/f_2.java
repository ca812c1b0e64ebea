// Stand-in for the camera library: a renderer's input format.
package R;

public enum f_2 {
    DEFAULT,
    YUV
}
