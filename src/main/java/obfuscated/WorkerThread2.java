/*
 * Thread that runs the given Runnable and carries public mutable fields about its job; name is
 * separate from Thread.getName().
 */
package obfuscated;

public final class WorkerThread2 extends Thread {
    public int state;

    public Object tag;

    public boolean cancelled;

    public long startTime;

    public int retryCount;

    public NetworkPriority task;

    public String name;

    public WorkerThread2(Runnable target) {
        super(target);
    }
}
