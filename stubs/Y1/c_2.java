// Stand-in for the transport runtime: reasons for dropping events.
package Y1;

public enum c_2 {
    INVALID_PAYLOD
}
