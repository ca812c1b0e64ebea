// Plain stand-in for the upload service: keeps each event and calls back with null; flush() moves
// what it keeps to sent.
package runtime;

import java.util.ArrayList;
import java.util.List;

import transport.ScheduleCallback;
import transport.TransportEvent;

public class EventTransport {
    public final List<TransportEvent> pending = new ArrayList<>();
    public final List<TransportEvent> sent = new ArrayList<>();

    public void schedule(TransportEvent event, ScheduleCallback callback) {
        synchronized (this) {
            pending.add(event);
        }
        callback.onSchedule(null);
    }

    public synchronized void flush() {
        sent.addAll(pending);
        pending.clear();
    }
}
