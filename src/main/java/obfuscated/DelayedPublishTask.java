/*
 * Deferred task that, when produced, schedules an event in the scheduler's store at a time
 * relative to now.
 */
package obfuscated;

public final class DelayedPublishTask implements TaskRunner.Producer {

    public final Analytics scheduler;
    public final TaskItem event;
    public final long      deadline;

    public DelayedPublishTask(final Analytics scheduler, final TaskItem event, final long deadline) {
        this.scheduler = scheduler;
        this.event = event;
        this.deadline = deadline;
    }

    @Override
    public Object produce() {
        // The stored deadline is a delay added to the current clock reading, e.g. a deadline of
        // 500 with now at 10,000 schedules at 10,500.
        scheduler.store.schedule(event, deadline + scheduler.clock.now());
        return null;
    }
}
