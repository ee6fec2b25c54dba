/*
 * Three feed kinds, whose lowercase names are also their enum name values.
 */
package obfuscated

enum class FeedType {
    trending,
    following,
    normal
}
