// Stand-in for the crash-report queue: sends what the sender's transport holds, then counts down.
package tasks;

import app.crash.ReportSender;

import java.util.concurrent.CountDownLatch;

public final class TaggedRunnable implements Runnable {
    public final ReportSender sender;
    public final CountDownLatch latch;

    public TaggedRunnable(ReportSender sender, CountDownLatch latch, int tag) {
        this.sender = sender;
        this.latch = latch;
    }

    @Override
    public void run() {
        sender.transport.flush();
        latch.countDown();
    }
}
