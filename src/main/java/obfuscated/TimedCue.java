/*
 * Pairs one text cue with the start and end times between which it applies.
 */
package obfuscated;

import com.google.android.exoplayer2.text.Cue;

public final class TimedCue {
    public final Cue cue;
    public final long endUs;
    public final long startUs;

    public TimedCue(Cue cue, long startUs, long endUs) {
        this.cue = cue;
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
