// Stand-in for the transport runtime: event priorities.
package S1;

public enum c_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
