// Stand-in for the camera library: an option set; b() gives an immutable copy.
package H;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class p0_2 implements T_2 {
    /**
     * Keeps insertion order, unlike CameraX, which sorts options by id.
     */
    public final Map<g_2, Object> a;

    public p0_2(Map<g_2, Object> a) {
        this.a = a;
    }

    public static p0_2 b(p0_2 config) {
        return new p0_2(Collections.unmodifiableMap(new LinkedHashMap<>(config.a)));
    }

    @Override
    public Object d(g_2 option, Object valueIfMissing) {
        return a.containsKey(option) ? a.get(option) : valueIfMissing;
    }

    @Override
    public void h(Q_2 matcher) {
        for (g_2 option : a.keySet()) {
            if (!matcher.e(option)) {
                return;
            }
        }
    }
}
