/*
 * Puts a task item back on its owner's queue when produce is called. It enqueues the item with the
 * stored count raised by one, e.g. count 2 is enqueued as 3, and returns null.
 */
package obfuscated;

public final class DelayedEnqueueTask implements WorkerCallRunner.Producer {

    public final Analytics taskOwner;
    public final TaskItem taskItem;
    public final int count;

    public DelayedEnqueueTask(Analytics analytics, TaskItem taskItem, int i2) {
        this.taskOwner = analytics;
        this.taskItem = taskItem;
        this.count = i2;
    }

    @Override
    public final Object produce() {
        this.taskOwner.queue.enqueue(this.taskItem, this.count + 1);
        return null;
    }
}
