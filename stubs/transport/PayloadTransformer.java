// Stand-in for an outside library: a one-method function.
package transport;

public interface PayloadTransformer {
    Object apply(Object input);
}
