// Stand-in for the camera library: a built camera config.
package A;

import H.p0_2;

public final class j_2 {
    public final p0_2 a;

    public j_2(p0_2 a, int b) {
        this.a = a;
    }
}
