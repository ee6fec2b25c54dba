/*
 * Describes how a media stream can be sought: whether seeking is possible, its duration in
 * microseconds, and the seek points for a requested time. SeekPoints holds a pair of points, which
 * may be one point repeated. ConstantSeekMap is an unseekable implementation that answers every
 * request with one fixed pair built at construction.
 */
package obfuscated;

import androidx.annotation.Nullable;

public interface SeekMap {
   boolean isSeekable();

   long getDurationUs();

   SeekPoints getSeekPoints(long timeUs);

   public static final class SeekPoints {
      public final SeekPoint first;
      public final SeekPoint second;

      public SeekPoints(SeekPoint first, SeekPoint second) {
         this.first = first;
         this.second = second;
      }

      @Override
      public final boolean equals(@Nullable Object obj) {
         if (this == obj) {
            return true;
         } else if (obj != null && SeekPoints.class == obj.getClass()) {
            SeekPoints other = (SeekPoints)obj;
            // Both points must be non-null, because equals, hashCode and toString call methods on
            // them directly.
            return this.first.equals(other.first) && this.second.equals(other.second);
         } else {
            return false;
         }
      }

      @Override
      public final int hashCode() {
         int result = this.first.hashCode();
         return 31 * result + this.second.hashCode();
      }

      @Override
      public final String toString() {
         String firstStr = String.valueOf(this.first);
         String secondStr;
         // A pair of equal points prints once, as [p]; otherwise the output is [p, q].
         if (this.first.equals(this.second)) {
            secondStr = "";
         } else {
            String secondValue = String.valueOf(this.second);
            secondStr = new StringBuilder(secondValue.length() + 2).append(", ").append(secondValue).toString();
         }

         int capacity = StringCapacity.add(secondStr, firstStr.length() + 2);
         return new StringBuilder(capacity).append("[").append(firstStr).append(secondStr).append("]").toString();
      }
   }

   public static class ConstantSeekMap implements SeekMap {
      public final long durationUs;
      public final SeekPoints seekPoints;

      public ConstantSeekMap(long durationUs) {
         this(durationUs, 0L);
      }

      public ConstantSeekMap(long durationUs, long startPosition) {
         this.durationUs = durationUs;
         // A start position of 0 reuses SeekPoint.c; otherwise a new SeekPoint(0, startPosition)
         // is built. Either way, the same point fills both slots of the pair.
         SeekPoint startSeek = startPosition == 0L ? SeekPoint.c : new SeekPoint(0L, startPosition);
         this.seekPoints = new SeekPoints(startSeek, startSeek);
      }

      @Override
      public final boolean isSeekable() {
         // Because the map is not seekable, getSeekPoints returns the same pair whatever timeUs
         // is.
         return false;
      }

      @Override
      public final long getDurationUs() {
         return this.durationUs;
      }

      @Override
      public final SeekPoints getSeekPoints(long timeUs) {
         return this.seekPoints;
      }
   }
}
