package obfuscated

/**
 * Process-wide flags the home screen reads when it comes back to the front: whether it restarts
 * itself after a browser page it opened returns, and whether it opens the watch container at the
 * next start without extras. Both start cleared; home clears each after acting on it.
 */
object LaunchFlags {
    @JvmField
    var reopenAfterBrowser = false

    @JvmField
    var openWatchOnStart = false
}
