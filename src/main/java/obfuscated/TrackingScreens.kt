package obfuscated

/**
 * Written from its caller (the template screen's analytics): the screen names analytics events carry as their
 * current page; only the name of the constant is sent.
 */
enum class TrackingScreens {
    TRACKING_SCREEN_VIDEO_TEMPLATE
}
