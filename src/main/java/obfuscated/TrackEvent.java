/*
 * Immutable holder of an optional id, a start time in microseconds, and two lists wrapped as
 * unmodifiable views.
 */
package obfuscated;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public final class TrackEvent {
    public final List<PanelData> cues;
    public final List<EventMessageHolder> entries;
    @Nullable
    public final String id;
    public final long startTimeUs;

    public TrackEvent(@Nullable String str, long j, List<PanelData> list, List<EventMessageHolder> list2) {
        this.id = str;
        this.startTimeUs = j;
        // The views reject changes made through this object but still reflect changes to the lists
        // passed in; a null list throws NullPointerException.
        this.cues = Collections.unmodifiableList(list);
        this.entries = Collections.unmodifiableList(list2);
    }

    public TrackEvent(@Nullable String str, long j, List<PanelData> list, List<EventMessageHolder> list2, @Nullable EventDescriptor descriptor) {
        this.id = str;
        this.startTimeUs = j;
        this.cues = Collections.unmodifiableList(list);
        this.entries = Collections.unmodifiableList(list2);
    }
}
