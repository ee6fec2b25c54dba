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

    /** Trail positions a nudge was put up on (each position gets at most one). */
    @JvmField
    val shownIndices: MutableSet<Int> = LinkedHashSet()

    /** Trail positions the guided feed has seen played. */
    @JvmField
    val seenTrailIndexes: MutableSet<Int> = LinkedHashSet()

    /** Positions of consecutive trails played without leaving the feed (the swipe nudges' count). */
    @JvmField
    val consecutiveTrailsStack = java.util.Stack<Int>()

    @JvmStatic
    fun markShown(nudge: NudgeType) {
        shownNudges.add(nudge)
    }

    @JvmStatic
    fun isShown(nudge: NudgeType): Boolean = nudge in shownNudges

    /** True once a nudge was put up on the trail at this position. */
    @JvmStatic
    fun isDelayOngoing(trailIndex: Int): Boolean = trailIndex in shownIndices
}
