// Stand-in for the camera library: the mutable option set.
package H;

import java.util.LinkedHashMap;

public final class l0_2 extends p0_2 implements k0_2 {
    private l0_2() {
        super(new LinkedHashMap<>());
    }

    public static l0_2 j() {
        return new l0_2();
    }

    public void q(g_2 option, Object value) {
        a.put(option, value);
    }
}
