/*
 * Immutable pair of Int values for a background drawable and a logo, compared by value.
 */
package obfuscated

data class Decoration(val bgDrawable: Int, val logo: Int)
