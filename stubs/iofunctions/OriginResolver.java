// Stand-in for the stream helpers: resolves a stream origin.
package iofunctions;

public interface OriginResolver {
    Object resolve(streams.StreamOrigin origin);
}
