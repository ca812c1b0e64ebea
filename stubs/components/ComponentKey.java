// Stand-in for the component runtime: the key of a component type.
package components;

public record ComponentKey(Class<?> type) {
    public static ComponentKey of(Class<?> type) {
        return new ComponentKey(type);
    }
}
