// Stand-in for Sentry Android's gesture listener: binds its gesture transaction to the scope.
package io.sentry.android.core.internal.gestures;

import io.sentry.IScope;
import io.sentry.ITransaction;

public final class SentryGestureListener {
    /** The gesture transaction that is running. */
    public ITransaction activeTransaction;

    public static void a(IScope scope, ITransaction transaction, SentryGestureListener listener) {
        if (scope.getTransaction() == null) {
            scope.setTransaction(transaction);
        }
    }

    public static void d(IScope scope, ITransaction current, SentryGestureListener listener) {
        if (current == listener.activeTransaction) {
            scope.clearTransaction();
        }
    }
}
