/*
 * Plain JUnit tests of scope callbacks run against a real Scope. They cover binding and clearing a
 * gesture transaction, setting a named context, and updating or ending the session. The callbacks
 * are invoked directly through run or withTransaction, so the scope's state can be read right
 * afterwards.
 */
package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.camera.TaskDispatcher;
import io.sentry.ITransaction;
import io.sentry.NoOpScopes;
import io.sentry.Scope;
import io.sentry.SentryOptions;
import io.sentry.SentryTracer;
import io.sentry.Session;
import io.sentry.TransactionContext;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;

public class SentryScopeTest {
    private final SentryOptions options = new SentryOptions();
    private final Scope scope = new Scope(options);

    /**
     * Uses no-op scopes so transactions can be created without wiring a live client.
     */
    private static ITransaction transaction(String name) {
        return new SentryTracer(new TransactionContext(name, "ui.action"), NoOpScopes.getInstance());
    }

    @Test
    public void gestureTransactionIsBoundAndCleared() {
        SentryGestureListener listener = new SentryGestureListener();
        ITransaction gesture = transaction("gesture");
        ITransaction other = transaction("other");
        // The listener's active transaction is set so that tag 14 has something to bind.
        listener.activeTransaction = gesture;
        new TaskDispatcher(listener, gesture, 14).run(scope);
        assertSame(gesture, scope.getTransaction());
        // Tag 0 clears the scope's transaction only when it is the listener's own; when another
        // transaction is on the scope, tag 14 does not replace it and tag 0 leaves it in place.
        scope.withTransaction(new TaskDispatcher(listener, scope, 0));
        assertNull(scope.getTransaction());

        scope.setTransaction(other);
        new TaskDispatcher(listener, gesture, 14).run(scope);
        assertSame(other, scope.getTransaction());
        scope.withTransaction(new TaskDispatcher(listener, scope, 0));
        assertSame(other, scope.getTransaction());
    }

    @Test
    public void contextIsSetOnScope() {
        new TaskDispatcher("device", Map.of("model", "x"), 0).run(scope);
        assertEquals(Map.of("model", "x"), scope.getContexts().get("device"));
    }

    @Test
    public void sessionIsUpdatedAndCrashedOneEnded() {
        AtomicReference<Session> updated = new AtomicReference<>();
        // With no session started, nothing is reported through the reference.
        new SessionScopeCallback(Session.State.Exited, false, updated, options).run(scope);
        assertNull(updated.get());

        options.setRelease("app@1.0");
        scope.startSession();
        // The error flag raises the session's error count to 1, and that same updated session
        // stays on the scope.
        new SessionScopeCallback(Session.State.Ok, true, updated, options).run(scope);
        assertEquals(1, updated.get().errorCount());
        assertSame(updated.get(), scope.getSession());

        // A crash ends the session: it is recorded as Crashed with a duration and then removed
        // from the scope.
        new SessionScopeCallback(Session.State.Crashed, false, updated, options).run(scope);
        assertEquals(Session.State.Crashed, updated.get().getStatus());
        assertNotNull(updated.get().getDuration());
        assertNull(scope.getSession());
    }
}
