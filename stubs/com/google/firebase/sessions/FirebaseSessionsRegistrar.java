// Stand-in for the sessions service's registrar: sessions and their settings over the container's Context.
package com.google.firebase.sessions;

import android.content.Context;

import registry.ComponentLookup;

public final class FirebaseSessionsRegistrar {
    public record Sessions(Context context) {
    }

    public record SessionsSettings(Context context) {
    }

    public static Sessions a(ComponentLookup container) {
        return new Sessions((Context) container.get(Context.class));
    }

    public static SessionsSettings b(ComponentLookup container) {
        return new SessionsSettings((Context) container.get(Context.class));
    }
}
