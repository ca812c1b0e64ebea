// Stand-in for the stream helpers: the known stream origins.
package streams;

public final class StreamOrigins {
    public static final StreamOrigin DEFAULT = new StreamOrigin();
}
