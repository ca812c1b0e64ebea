/*
 * Sends crash reports through an event transport and tracks a load level for its queue. The
 * constructor sizes a bounded queue from the settings capacity and backs a single-thread executor
 * with it. computeLoad moves a 0–100 level up while that queue is full and down otherwise, one
 * step per elapsed interval. sendReport schedules each report at highest priority and hands a
 * SessionScopeCallback the completion source, noting whether the sender was created less than two
 * seconds ago.
 */
package app.crash;

import completion.CompletionSource;

import runtime.EventTransport;

import android.os.SystemClock;
import android.util.Log;

import io.flutter.plugin.platform.u_2;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import reports.ReportWithSessionId;

import settings.QueueSettings;

import transport.EventPriority;
import transport.TransportEvent;

public final class ReportSender {
    public final int queueSize;
    public final double capacity;
    public final double refillRate;
    public final ThreadPoolExecutor executor;
    public final ArrayBlockingQueue queue;
    public long lastUpdateTime;
    public final long intervalMillis;
    public final long startTime;
    public int level;
    public final EventTransport transport;
    public final u_2 platform;

    public ReportSender(EventTransport eventTransport, QueueSettings settings, u_2 platformPart) {
        this.capacity = settings.capacity;
        this.refillRate = settings.refillRate;
        // intervalSeconds must be positive, because computeLoad divides by this value and a zero
        // would throw ArithmeticException.
        this.intervalMillis = 1000L * settings.intervalSeconds;
        this.transport = eventTransport;
        this.platform = platformPart;
        this.startTime = SystemClock.elapsedRealtime();
        // Capacity is truncated, so 10.7 gives a queue of 10. ArrayBlockingQueue rejects a size
        // below 1 with IllegalArgumentException.
        int size = (int) this.capacity;
        this.queueSize = size;
        this.queue = new ArrayBlockingQueue(size);
        // One thread runs tasks while later ones wait in the queue. Once the queue is full, the
        // default policy rejects further tasks with RejectedExecutionException.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.level = 0;
        this.lastUpdateTime = 0L;
    }

    public final int computeLoad() {
        // The first call starts the clock, so it always sees zero steps.
        if (this.lastUpdateTime == 0) {
            this.lastUpdateTime = System.currentTimeMillis();
        }
        // Steps are whole intervals since the last level change. For example, a 60000 ms interval
        // with 150000 ms elapsed gives 2.
        int steps = (int) ((System.currentTimeMillis() - this.lastUpdateTime) / this.intervalMillis);
        int queued = this.queue.size();
        int size = this.queueSize;
        // For example, level 5 with 2 steps becomes 7 if the queue is full and 3 otherwise, capped
        // at 100 and floored at 0.
        int newLevel = queued == size ? Math.min(100, this.level + steps) : Math.max(0, this.level - steps);
        // The timestamp resets only when the level actually changes, so partial intervals keep
        // accumulating across calls.
        if (this.level != newLevel) {
            this.level = newLevel;
            this.lastUpdateTime = System.currentTimeMillis();
        }
        return newLevel;
    }

    public final void sendReport(ReportWithSessionId report, CompletionSource source) {
        String message = "Sending report through Google DataTransport: " + report.sessionId;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        // Becomes the callback's awaitSend flag: only reports sent within 2000 ms of construction
        // wait for the sender.
        boolean recentlyStarted = SystemClock.elapsedRealtime() - this.startTime < 2000;
        this.transport.schedule(new TransportEvent(report.report, EventPriority.HIGHEST), new SessionScopeCallback(this, source, recentlyStarted, report));
    }
}
