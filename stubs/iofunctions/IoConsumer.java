// Stand-in for the stream helpers: a consumer that may fail with an IOException.
package iofunctions;

import java.io.IOException;

public interface IoConsumer {
    void accept(Object input) throws IOException;
}
