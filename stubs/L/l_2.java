// Stand-in for the camera library: the target options.
package L;

import H.g_2;

public final class l_2 {
    public static final g_2 M = new g_2("camerax.core.target.name");
    public static final g_2 N = new g_2("camerax.core.target.class");
}
