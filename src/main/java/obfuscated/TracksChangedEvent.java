/*
 * Holds an event time, an i38 value and a TrackSelectionGroup. invoke casts its argument to
 * AnalyticsListener and passes all three to onTracksChanged; any other listener type causes
 * ClassCastException.
 */
package obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/** Event for changing tracks. */
public final class TracksChangedEvent implements rn4.a_2 {
  public final AnalyticsListener.EventTime listener;
  public final i38 tracks;
  public final TrackSelectionGroup trackSelections;

  public TracksChangedEvent(
      AnalyticsListener.EventTime listener, i38 tracks, TrackSelectionGroup trackSelections) {
    this.listener = listener;
    this.tracks = tracks;
    this.trackSelections = trackSelections;
  }

  @Override
  public final void invoke(Object listener) {
    ((AnalyticsListener) listener).onTracksChanged(this.listener, tracks, trackSelections);
  }
}
