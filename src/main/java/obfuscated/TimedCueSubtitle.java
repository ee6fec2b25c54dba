/*
 * A Subtitle built from timed cues, keeping the cues, their start and end times in pairs, and a
 * sorted copy of all those times. The sorted times form the event timeline used by the next-event
 * and event-time queries. getCues instead scans the pairs in list order to find the cues active at
 * a given time.
 */
package obfuscated;

import com.google.android.exoplayer2.text.Cue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class TimedCueSubtitle implements Subtitle {
    public final List<TimedCue> cues;
    /**
     * cueTimes[2i] is cue i's start and cueTimes[2i+1] its end, in list order. sortedCueTimes
     * holds the same values sorted, with duplicates kept.
     */
    public final long[] cueTimes;
    public final long[] sortedCueTimes;

    public TimedCueSubtitle(List<TimedCue> cues) {
        // The caller's list is copied before wrapping, so later changes to it don't reach this
        // subtitle.
        this.cues = Collections.unmodifiableList(new ArrayList(cues));
        int i = 0;
        this.cueTimes = new long[cues.size() * 2];
        while (i < cues.size()) {
            TimedCue timedCue = cues.get(i);
            int index = i * 2;
            long[] times = this.cueTimes;
            times[index] = timedCue.startUs;
            times[index + 1] = timedCue.endUs;
            i++;
        }
        long[] times = this.cueTimes;
        long[] sortedTimes = Arrays.copyOf(times, times.length);
        this.sortedCueTimes = sortedTimes;
        Arrays.sort(sortedTimes);
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        int index = VideoDefaults.binarySearchCeil(this.sortedCueTimes, timeUs, false);
        // An index equal to the array length means there is no later event, and it becomes -1.
        return index < this.sortedCueTimes.length ? index : -1;
    }

    @Override
    public final long getEventTime(int i) {
        // Any index outside 0 to length-1 fails these argument checks.
        Assertions.checkArgument(i >= 0);
        Assertions.checkArgument(i < this.sortedCueTimes.length);
        return this.sortedCueTimes[i];
    }

    @Override
    public final List<Cue> getCues(long timeUs) {
        ArrayList result = new ArrayList();
        ArrayList cuesWithUnsetLine = new ArrayList();
        for (int i = 0; i < this.cues.size(); i++) {
            long[] times = this.cueTimes;
            int index = i * 2;
            // A cue counts as active when start <= timeUs < end, so at its exact end time it is no
            // longer returned.
            if (times[index] <= timeUs && timeUs < times[index + 1]) {
                TimedCue timedCue = this.cues.get(i);
                Cue cue = timedCue.cue;
                // Cues whose line is -Float.MAX_VALUE are set aside here and given lines after
                // sorting.
                if (cue.line == -3.4028235E38f) {
                    cuesWithUnsetLine.add(timedCue);
                } else {
                    result.add(cue);
                }
            }
        }
        // After sorting by TimestampComparator, line i becomes -1 - i. The first sorted cue gets
        // -1, the second -2, and so on, so no two of them share a line.
        Collections.sort(cuesWithUnsetLine, TimestampComparator.INSTANCE);
        for (int i = 0; i < cuesWithUnsetLine.size(); i++) {
            Cue.Builder builder = ((TimedCue) cuesWithUnsetLine.get(i)).cue.buildUpon();
            builder.line = -1 - i;
            builder.lineType = 1;
            result.add(builder.build());
        }
        return result;
    }

    @Override
    public final int getEventTimeCount() {
        return this.sortedCueTimes.length;
    }
}
