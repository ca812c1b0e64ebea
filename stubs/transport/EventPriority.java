// Stand-in for the transport runtime: event priorities.
package transport;

public enum EventPriority {
    HIGHEST
}
