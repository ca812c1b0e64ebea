// Stand-in for the installations service's registrar: an installation over the container's Context.
package com.google.firebase.installations;

import android.content.Context;

import registry.ComponentLookup;

public final class FirebaseInstallationsRegistrar {
    public record Installations(Context context) {
    }

    public static Installations a(ComponentLookup container) {
        return new Installations((Context) container.get(Context.class));
    }
}
