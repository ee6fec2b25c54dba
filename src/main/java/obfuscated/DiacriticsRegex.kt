/*
 * Holds a compiled regex matching runs of Unicode combining diacritical marks.
 */
package obfuscated

internal object DiacriticsRegex {
    internal val combiningMarksRegex = "\\p{InCombiningDiacriticalMarks}+".toRegex()
}
