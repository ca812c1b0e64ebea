// Stand-in for the stream helpers: where a stream comes from.
package streams;

public class StreamOrigin {
}
