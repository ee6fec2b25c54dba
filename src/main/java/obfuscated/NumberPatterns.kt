package obfuscated

/**
 * Patterns that tell whether a string holds a number before it is parsed: NUMERIC is a decimal
 * number with optional sign, fraction and exponent ("12", "-3.5", ".5", "1e3").
 */
object NumberPatterns {
    @JvmField
    val NUMERIC = Regex("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?")
}
