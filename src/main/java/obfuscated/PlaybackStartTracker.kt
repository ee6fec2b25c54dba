package obfuscated

/**
 * Start of the trail playback being awaited: TrailPlayer arms it when it starts a playback and
 * clears it once the player reaches the ready state.
 */
object PlaybackStartTracker {
    @JvmField var isTracking = false
    @JvmField var startTime = 0L
}
