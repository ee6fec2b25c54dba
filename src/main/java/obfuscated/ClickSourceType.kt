package obfuscated

/**
 * Where a rewards page was opened from (a notification, a deep link, the trending feed); RewardsWebViewActivity
 * passes the name on as the page's "previous_page".
 */
enum class ClickSourceType {
    Notification,
    DEEPLINK,
    L2_Trending
}
