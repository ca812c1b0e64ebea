// Stand-in for the transport runtime's registrar: transport factories over the container's Context.
package com.google.firebase.datatransport;

import android.content.Context;

import registry.ComponentLookup;

public final class TransportRegistrar {
    /** A transport factory for a backend: 0 the default, 1 the legacy, 2 the current one. */
    public record Factory(Context context, int backend) {
    }

    public static Factory a(ComponentLookup container) {
        return new Factory((Context) container.get(Context.class), 2);
    }

    public static Factory b(ComponentLookup container) {
        return new Factory((Context) container.get(Context.class), 1);
    }

    public static Factory c(ComponentLookup container) {
        return new Factory((Context) container.get(Context.class), 0);
    }
}
