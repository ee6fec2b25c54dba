/*
 * Carries an index and timestamp that run passes to onAudioSinkUnderrun on the owner's listener.
 * The listener is looked up from the owner only when run executes.
 */
package obfuscated;

public final class DelayedSeekRunnable implements Runnable {
    public final PlaybackEventListener.BusHolder owner;
    public final int index;
    public final long timestampUs;

    public DelayedSeekRunnable(PlaybackEventListener.BusHolder owner, int index, long timestampUs) {
        this.owner = owner;
        this.index = index;
        this.timestampUs = timestampUs;
    }

    @Override
    public final void run() {
        PlaybackEventListener listener = this.owner.listener;
        int sdkInt = ResourceIds.SDK_INT;
        listener.onAudioSinkUnderrun(this.index, this.timestampUs);
    }
}
