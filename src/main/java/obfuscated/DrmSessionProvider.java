/*
 * Chooses an ExoPlayer DrmSessionManager for a given MediaItem.
 */
package obfuscated;

public interface DrmSessionProvider {
    com.google.android.exoplayer2.drm.DrmSessionManager createDrmSession(com.google.android.exoplayer2.MediaItem item);
}
