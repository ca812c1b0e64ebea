// Stand-in for the transport runtime: an event, its payload and metadata.
package V1;

import java.util.HashMap;
import java.util.Map;

public final class i_2 {
    public final byte[] a;
    public final Map<String, String> b;

    public i_2(byte[] a, Map<String, String> b) {
        this.a = a;
        this.b = b;
    }

    public h_2 c() {
        return new h_2(a, new HashMap<>(b));
    }
}
