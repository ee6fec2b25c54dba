/*
 * Runnable that carries a skip-silence flag and, when run, reports that flag to owner.b through
 * onSkipSilenceEnabledChanged.
 */
package obfuscated;

public final class SkipSilenceRunnable implements Runnable {
    public final boolean skipSilenceEnabled;
    public final com.google.android.exoplayer2.audio.a_2.a_3 owner;

    public SkipSilenceRunnable(com.google.android.exoplayer2.audio.a_2.a_3 owner, boolean skipSilenceEnabled) {
        this.owner = owner;
        this.skipSilenceEnabled = skipSilenceEnabled;
    }

    @Override
    public final void run() {
        com.google.android.exoplayer2.audio.a_2.a_3 this$0 = this.owner;
        // The flag is captured at construction, so a later run reports the value as it was then.
        boolean enabled = this.skipSilenceEnabled;
        com.google.android.exoplayer2.audio.a_2 listener = this$0.b;
        int defaultSilence = VideoDefaults.DEFAULT_SILENCE;
        listener.onSkipSilenceEnabledChanged(enabled);
    }
}
