/*
 * Holds a text with a fixed color and a mutable position that starts at TERTIARY.
 */
package obfuscated

internal class TextConfig(val text: String) {
    val color: TextColor = NetworkUtils.INSTANCE
    var position: CueBundleCreator = CueBundleCreator.TERTIARY
}
