/*
 * Supplies an item object and an ExoPlayer Timeline, the latter through getTrackInfo.
 */
package obfuscated;

public interface PlaybackSource {
    Object getItem();

    com.google.android.exoplayer2.Timeline getTrackInfo();
}
