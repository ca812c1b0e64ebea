// Stand-in for the futures library: a resolver that is handed a completer.
package Y;

public interface i {
    Object t(h_2 completer);
}
