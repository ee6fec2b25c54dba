package obfuscated;

public abstract class ChainedTask {
    public final PoolType scheduler;
    /**
     * Links tasks into a singly linked chain; null ends it.
     */
    public ChainedTask next;
    /**
     * Long.MIN_VALUE marks a task that has never run.
     */
    public long lastRunTime = Long.MIN_VALUE;
    
    public ChainedTask(final PoolType scheduler) {
        this.scheduler = scheduler;
    }
    
    public abstract void execute();
}
