/*
 * Records a task source with its start time and timeout in milliseconds; lastRunTime is the only
 * mutable field and starts at 0.
 */
package unnamed;

public final class ScheduledTask2 {
    public final TaskSource source;
    public final long startTime;
    public final long timeoutMillis;
    public long lastRunTime;

    public ScheduledTask2(TaskSource callback, long startTime, long timeoutMillis) {
        this.source = callback;
        this.startTime = startTime;
        this.timeoutMillis = timeoutMillis;
    }
}
