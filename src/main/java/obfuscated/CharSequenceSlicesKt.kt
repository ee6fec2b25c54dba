package obfuscated

import java.util.NoSuchElementException

/**
 * Returns a string with last [n] characters removed.
 * @throws IllegalArgumentException if [n] is negative.
 */
fun String.dropLast(n: Int): String {
    require(n >= 0) { "Requested character count $n is less than zero." }
    // Clamps at zero, so "abc".dropLast(5) becomes take(0) and returns "" instead of throwing.
    return take((length - n).coerceAtLeast(0))
}

/**
 * Returns the last character.
 * @throws NoSuchElementException if the char sequence is empty.
 */
fun CharSequence.last(): Char {
    if (isEmpty()) throw NoSuchElementException("Char sequence is empty.")
    return this[lastIndex]
}

/**
 * Returns a string with the first [n] characters of this string, or the whole string if it is shorter.
 * @throws IllegalArgumentException if [n] is negative.
 */
fun String.take(n: Int): String {
    require(n >= 0) { "Requested character count $n is less than zero." }
    // A count past the end is clamped, so "abc".take(10) returns "abc".
    return substring(0, n.coerceAtMost(length))
}
