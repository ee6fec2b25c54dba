/*
 * Abstract task bound to a scheduler type, forming a singly linked chain through next; subclasses
 * implement execute.
 */
package obfuscated;

import com.birbit.android.jobqueue.messaging.Type;

public abstract class ChainedTask {
    public final Type scheduler;
    public ChainedTask next;
    public long lastRunTime = Long.MIN_VALUE;
    
    public ChainedTask(final Type scheduler) {
        this.scheduler = scheduler;
    }
    
    public abstract void execute();
}
