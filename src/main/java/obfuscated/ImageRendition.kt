/*
 * Lists image rendition names, each paired with its string key.
 */
package obfuscated

enum class ImageRendition(val value: String) {
    ORIGINAL("original"),
    FIXED_HEIGHT("fixed_height"),
    FIXED_HEIGHT_DOWNSAMPLED("fixed_height_downsampled")
}
