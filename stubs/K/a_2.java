// Stand-in for the futures library: an asynchronous function.
package K;

public interface a_2 {
    i3.b_2 apply(Object input);
}
