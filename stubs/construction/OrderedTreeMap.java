// Stand-in for the JSON binder: an insertion-ordered map; the flag allows null values.
package construction;

import java.util.LinkedHashMap;

public final class OrderedTreeMap extends LinkedHashMap<Object, Object> {
    public final boolean allowNullValues;

    public OrderedTreeMap(boolean allowNullValues) {
        this.allowNullValues = allowNullValues;
    }

    @Override
    public Object put(Object key, Object value) {
        if (value == null && !allowNullValues) {
            throw new NullPointerException("value == null");
        }
        return super.put(key, value);
    }
}
