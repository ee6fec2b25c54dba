package obfuscated

/**
 * Shows the guiding nudges of one feed item: showNudge puts up the given nudge, onSelectionChanged
 * is told the nudge the item's playback progress asks for.
 */
interface NudgeHandler {
    fun showNudge(type: NudgeType)

    fun onSelectionChanged(type: NudgeType, immediate: Boolean)
}
