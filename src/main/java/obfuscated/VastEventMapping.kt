/*
 * Holds a table, sized to the number of VastEventType values, that maps thirteen event ordinals to
 * the numbers 1 through 13.
 */
package obfuscated

internal object VastEventMapping {
    // Maps each event type's ordinal to its branch index in a when over the type.
    @JvmField
    val switchMap: IntArray = IntArray(VastEventType.values().size).apply {
        // Unlisted types keep the array default 0, which is none of the numbers 1 to 13. For
        // example, a type added to the enum maps to 0 until it gets a line here.
        this[VastEventType.START.ordinal] = 1
        this[VastEventType.FIRST_QUARTILE.ordinal] = 2
        this[VastEventType.MIDPOINT.ordinal] = 3
        this[VastEventType.THIRD_QUARTILE.ordinal] = 4
        this[VastEventType.COMPLETE.ordinal] = 5
        this[VastEventType.SKIP.ordinal] = 6
        this[VastEventType.MUTE.ordinal] = 7
        this[VastEventType.UNMUTE.ordinal] = 8
        this[VastEventType.PAUSE.ordinal] = 9
        this[VastEventType.REWIND.ordinal] = 10
        this[VastEventType.RESUME.ordinal] = 11
        this[VastEventType.EXPAND.ordinal] = 12
        this[VastEventType.COLLAPSE.ordinal] = 13
    }
}
