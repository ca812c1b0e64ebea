// Stand-in for the camera library: the matcher that T_2.h calls for each option.
package H;

public interface Q_2 {
    boolean e(g_2 option);
}
