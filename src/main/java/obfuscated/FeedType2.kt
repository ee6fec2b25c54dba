/*
 * Lists the feed kinds, each paired with a lowercase string key.
 */
package obfuscated

enum class FeedType2(val key: String) {
    Suggested("suggested"),
    Trending("trending")
}
