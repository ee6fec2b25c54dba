package obfuscated

/**
 * Told which guiding nudge the feed shows; NONE clears it.
 */
interface NudgeCallback {
    fun update(type: NudgeType, show: Boolean)
}
