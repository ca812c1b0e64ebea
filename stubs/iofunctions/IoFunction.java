// Stand-in for an outside library: a one-method function.
package iofunctions;

public interface IoFunction {
    Object apply(Object input);
}
