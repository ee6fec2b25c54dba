/*
 * Thread wrapping a Runnable, with public fields that callers fill; it sets none of them itself.
 */
package app.selravo.network;

public class TrackableThread extends Thread {
    public int count;
    public boolean running;
    public long startTime;
    public String label;
    public Priority priority;
    public int progress;
    public Object task;

    public TrackableThread(Runnable runnable) {
        super(runnable);
    }
}
