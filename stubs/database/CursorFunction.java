// Stand-in for an outside library: a one-method function.
package database;

public interface CursorFunction {
    Object apply(Object input);
}
