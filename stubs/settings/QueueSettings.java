// Stand-in for the crash-report queue: its settings.
package settings;

public final class QueueSettings {
    public final double capacity;
    public final double refillRate;
    public final int intervalSeconds;

    public QueueSettings(double capacity, double refillRate, int intervalSeconds) {
        this.capacity = capacity;
        this.refillRate = refillRate;
        this.intervalSeconds = intervalSeconds;
    }
}
