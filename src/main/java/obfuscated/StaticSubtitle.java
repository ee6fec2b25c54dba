/*
 * Subtitle with a single event at time 0, which returns the same cue list for any requested time.
 */
package obfuscated;

import com.google.android.exoplayer2.text.Subtitle;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

public final class StaticSubtitle implements Subtitle {

    public final List<Cue> cues;

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        // The event at time 0 follows any negative time; -1 means no event follows.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public final int getEventTimeCount() {
        return 1;
    }

    @Override
    public final long getEventTime(int index) {
        // The index is ignored, since the single event is always at time 0.
        return 0;
    }

    @Override
    public final List<Cue> getCues(long timeUs) {
        // Returned even for times before 0.
        return cues;
    }

    public StaticSubtitle(List<Cue> cues) {
        this.cues = cues;
    }
}
