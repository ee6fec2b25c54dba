package obfuscated

/**
 * Analytics context of the screen in front: the feed category being watched ("" before any).
 */
object AnalyticsState {
    @JvmStatic
    var categoryId: String = ""
}
