/*
 * Subtitle with exactly one event, at time 0, whose cues show from then on.
 */
package obfuscated;

import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.text.Subtitle;

import com.google.android.exoplayer2.text.Cue;

import java.util.Collections;
import java.util.List;

public final class TextCueSubtitle implements Subtitle {

   public final List<Cue> cues;

   @Override
   public final int getNextEventTimeIndex(long timeUs) {
      // Negative times point at the single event, index 0, and from time 0 on there is no later
      // event. So -5 gives 0 and 10 gives -1.
      return timeUs < 0 ? 0 : -1;
   }

   @Override
   public final long getEventTime(int index) {
      Assertions.checkArgument(index == 0);
      return 0;
   }

   @Override
   public final List<Cue> getCues(long timeUs) {
      // No cue shows before time 0, and the whole list shows from 0 on.
      return timeUs >= 0 ? this.cues : Collections.<Cue>emptyList();
   }

   @Override
   public final int getEventTimeCount() {
      return 1;
   }

   public TextCueSubtitle(List<Cue> list) {
      // Callers get a read-only view, yet later changes to the passed list still show through it.
      this.cues = Collections.unmodifiableList(list);
   }
}
