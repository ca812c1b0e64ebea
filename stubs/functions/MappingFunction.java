// Stand-in for an outside library: a one-method function.
package functions;

public interface MappingFunction {
    Object apply(Object input);
}
