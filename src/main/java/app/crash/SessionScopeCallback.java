/*
 * Serves two unrelated callbacks through four shared generic fields, whose meaning depends on
 * which constructor was used. Built with a ReportSender, onSchedule fails the completion source
 * with the scheduling exception. Otherwise it completes the source with the report, first waiting
 * up to two seconds on a latch passed to a new thread when awaitSend is set. Built with a Session
 * state, run forwards the fields and the scope to InternalSentrySdk.a. Each method casts the
 * fields to the types of one constructor, so calling the other method throws ClassCastException.
 */
package app.crash;

import tasks.TaggedRunnable;

import completion.CompletionSource;

import transport.ScheduleCallback;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.SentryOptions;
import io.sentry.Session;
import io.sentry.android.core.InternalSentrySdk;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import reports.ReportWithSessionId;

public final class SessionScopeCallback implements ScheduleCallback, ScopeCallback {
    public final Object sender;
    public final Object listener;
    public final boolean awaitSend;
    public final Object report;

    public SessionScopeCallback(ReportSender reportSender, CompletionSource completionSource, boolean awaitSend, ReportWithSessionId report) {
        this.sender = reportSender;
        this.listener = completionSource;
        this.awaitSend = awaitSend;
        this.report = report;
    }

    @Override
    public final void onSchedule(Exception exc) {
        // These casts hold only for instances built by the first constructor.
        ReportSender reportSender = (ReportSender) this.sender;
        CompletionSource completionSource = (CompletionSource) this.listener;
        ReportWithSessionId sentReport = (ReportWithSessionId) this.report;
        // On a scheduling failure the source receives the exception and the report is never set as
        // the result.
        if (exc != null) {
            completionSource.setException(exc);
            return;
        }
        if (this.awaitSend) {
            // Wait up to two seconds for the sender, keeping the thread's interrupt status.
            boolean interrupted = false;
            // A one-count latch is handed to the runnable on the new thread. Only a count-down
            // there ends the wait before the timeout.
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new TaggedRunnable(reportSender, countDownLatch, 7)).start();
            try {
                long nanos = TimeUnit.SECONDS.toNanos(2L);
                // The fixed deadline lets an interrupted wait resume with only the remaining time.
                // For example, an interrupt after 0.5 s leaves about 1.5 s.
                long nanoTime = System.nanoTime() + nanos;
                while (true) {
                    try {
                        // The boolean from await is ignored, so a timeout also breaks the loop and
                        // the report still completes.
                        countDownLatch.await(nanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException unused) {
                        interrupted = true;
                        nanos = nanoTime - System.nanoTime();
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
        // Reached after a successful schedule, whether the latch counted down or the wait timed
        // out.
        completionSource.setResult(sentReport);
    }

    @Override
    public final void run(IScope iScope) {
        // The casts match the second constructor: state, options and an AtomicReference, with the
        // scope passed alongside.
        InternalSentrySdk.a((Session.State) this.sender, this.awaitSend, (AtomicReference) this.listener, (SentryOptions) this.report, iScope);
    }

    public SessionScopeCallback(Session.State state, boolean awaitSend, AtomicReference atomicReference, SentryOptions sentryOptions) {
        this.sender = state;
        this.awaitSend = awaitSend;
        this.listener = atomicReference;
        this.report = sentryOptions;
    }
}
