/*
 * Extends ExoPlayer's TrackSelection with lifecycle, adaptive-selection and blacklisting methods.
 * Definition names a track group, its track indices and a type. Factory turns an array of
 * definitions plus a bandwidth meter into selections.
 */
package obfuscated;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.trackselection.TrackSelection;

import java.util.List;

public interface ExtendedTrackSelection extends TrackSelection {
   void enable();

   void disable();

   /**
    * Receives the playback position, the buffered duration, the queued chunks and one cursor
    * array.
    */
   void updateSelectedTrack(long position, long bufferedDuration, List queue, LongCursor[] cursors);

   int getSelectedIndex();

   boolean blacklist(int index, long duration);

   void onPlaybackPaused();

   boolean isBlacklisted(int index, long now);

   void onPlaybackResumed();

   int evaluateQueueSize(long position, List<? extends QueuedChunk> queue);

   int getSelectedIndexInTrackGroup();

   com.google.android.exoplayer2.m getSelectedFormat();

   int getSelectionReason();

   void setPlaybackSpeed(float speed);

   @Nullable
   Object getSelectionData();

   void onDiscontinuity();

   void onRebuffer();

   public interface Factory {
      ExtendedTrackSelection[] createTrackSelections(Definition[] definitions, BandwidthMeter2 bandwidthMeter);
   }

   public static final class Definition {
      public final TrackGroupData group;
      public final int[] tracks;
      public final int type;

      /**
       * The varargs form fixes type at 0 and stores the tracks array as given.
       */
      public Definition(TrackGroupData group, int... tracks) {
         this.group = group;
         this.tracks = tracks;
         this.type = 0;
      }

      public Definition(TrackGroupData group, int[] tracks, int type) {
         this.group = group;
         this.tracks = tracks;
         this.type = type;
      }
   }
}
