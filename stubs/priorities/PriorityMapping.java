// Stand-in for the transport runtime: maps stored priority values to priorities.
package priorities;

import S1.c_2;

public final class PriorityMapping {
    public static c_2 fromValue(int value) {
        if (value < 0 || value >= c_2.values().length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return c_2.values()[value];
    }
}
