package obfuscated

/**
 * The ad trackers AdButlerCache.sendTracker fires: click-through and start have their own URL
 * lists on the item, error and impression come from the inline data, and the VAST events
 * (START to COLLAPSE) are looked up by name in the first creative's tracking list.
 */
enum class TrackerType {
    CLICK_THROUGH,
    IMPRESSION,
    ERROR,
    START,
    FIRST_QUARTILE,
    MIDPOINT,
    THIRD_QUARTILE,
    COMPLETE,
    SKIP,
    MUTE,
    UNMUTE,
    PAUSE,
    REWIND,
    RESUME,
    EXPAND,
    COLLAPSE
}
