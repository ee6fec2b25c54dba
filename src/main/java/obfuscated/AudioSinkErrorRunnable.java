/*
 * Holds an audio sink exception and, when run, passes it to an object reached through the given
 * listener, so the delivery can happen on whatever thread runs this task.
 */
package obfuscated;

public final class AudioSinkErrorRunnable implements Runnable {
    public final com.google.android.exoplayer2.audio.a_2.a_3 listener;
    public final Exception audioSinkError;

    public AudioSinkErrorRunnable(com.google.android.exoplayer2.audio.a_2.a_3 listener, Exception audioSinkError) {
        this.listener = listener;
        this.audioSinkError = audioSinkError;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.google.android.exoplayer2.audio.a_2.a_3 dispatcher = this.listener;
        com.google.android.exoplayer2.audio.a_2 target = dispatcher.b;
        int sdkInt = PlayerUtils.SDK_INT;
        target.q(this.audioSinkError);
    }
}
