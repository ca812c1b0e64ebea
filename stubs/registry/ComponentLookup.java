// Stand-in for the component runtime: the container that factories read.
package registry;

import components.ComponentKey;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class ComponentLookup {
    public final Map<ComponentKey, Set<Object>> components;

    public ComponentLookup(Map<ComponentKey, Set<Object>> components) {
        this.components = components;
    }

    public Set setOf(ComponentKey key) {
        return components.getOrDefault(key, Collections.emptySet());
    }

    /** The one instance of that type, or null. */
    public Object get(Class<?> type) {
        Set set = setOf(ComponentKey.of(type));
        return set.isEmpty() ? null : set.iterator().next();
    }
}
