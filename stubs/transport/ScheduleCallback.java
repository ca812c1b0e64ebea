// Stand-in for the transport runtime: told when an event was scheduled, or why not.
package transport;

public interface ScheduleCallback {
    void onSchedule(Exception exc);
}
