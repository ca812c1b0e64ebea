// Stand-in for Sentry Android's internal SDK: session updates.
package io.sentry.android.core;

import io.sentry.IScope;
import io.sentry.SentryOptions;
import io.sentry.Session;

import java.util.concurrent.atomic.AtomicReference;

public final class InternalSentrySdk {
    public static void a(Session.State state, boolean errored, AtomicReference sessionRef, SentryOptions options, IScope scope) {
        Session session = scope.getSession();
        if (session != null && session.update(state, null, errored)) {
            if (session.getStatus() == Session.State.Crashed) {
                session.end();
                scope.clearSession();
            }
            sessionRef.set(session);
        }
    }
}
