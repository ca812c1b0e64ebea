// Stand-in for the transport runtime: transport context factory.
package runtime;

import core.ContextBuilder;

public final class TransportContexts {
    public static ContextBuilder builder() {
        return new ContextBuilder();
    }
}
