// Stand-in for the component runtime's common registrar.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    /** Makes a value safe for a user-agent token. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
