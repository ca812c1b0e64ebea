// Stand-in for the component runtime: the container.
package u;

import java.util.Map;

public final class g0_2 {
    public final Map<Class, Object> b;

    public g0_2(Map<Class, Object> b) {
        this.b = b;
    }

    public Object a(Class type) {
        return b.get(type);
    }
}
