// Stand-in for Sentry's Flutter plugin: sets contexts on the scope.
package io.sentry.flutter;

import io.sentry.IScope;

public final class SentryFlutterPlugin {
    public static final class Companion {
        public static void b(String key, Object value, IScope scope) {
            scope.setContexts(key, value);
        }
    }
}
