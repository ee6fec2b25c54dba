/*
 * When run, passes the stored key string to onKey of the dispatcher's listener. The listener is
 * read at run time, not when the runnable is created.
 */
package obfuscated;

public final class DelayedKeyRunnable implements Runnable {
    public final KeyEventListener.EventDispatcher holder;
    public final String key;

    public DelayedKeyRunnable(KeyEventListener.EventDispatcher holder, String key) {
        this.holder = holder;
        this.key = key;
    }

    @Override
    public final void run() {
        KeyEventListener.EventDispatcher holder = this.holder;
        String key = this.key;
        KeyEventListener listener = holder.listener;
        int sdkInt = VideoDefaults.sdkInt;
        listener.onKey(key);
    }
}
