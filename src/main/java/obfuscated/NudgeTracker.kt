package obfuscated

/**
 * The coach-mark nudges of this app session: the ones already shown (each shows once) and the ones
 * queued to show later. Switching the feed language clears both, so the new feed starts afresh.
 */
object NudgeTracker {
    @JvmField
    val shownNudges: MutableSet<NudgeType> = LinkedHashSet()

    @JvmField
    val queuedNudges: MutableList<NudgeType> = ArrayList()

    @JvmStatic
    fun markShown(nudge: NudgeType) {
        shownNudges.add(nudge)
    }
}
