// Stand-in for the futures library: a future.
package i3;

import java.util.concurrent.ExecutionException;

public interface b_2 {
    /** Gives the value, or throws the failure wrapped in an ExecutionException. */
    Object a() throws ExecutionException;
}
