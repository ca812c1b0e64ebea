// Stand-in for the transport runtime: an event builder.
package V1;

import java.util.Map;

public final class h_2 {
    private final byte[] payload;
    private final Map<String, String> metadata;

    h_2(byte[] payload, Map<String, String> metadata) {
        this.payload = payload;
        this.metadata = metadata;
    }

    public h_2 a(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    /**
     * Skips the transport runtime's required-field checks on build.
     */
    public i_2 b() {
        return new i_2(payload, metadata);
    }
}
