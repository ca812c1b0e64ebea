// Stand-in for an outside library: a one-method function.
package collect;

public interface ValueMapper {
    Object apply(Object input);
}
