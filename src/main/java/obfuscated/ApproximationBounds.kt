/*
 * Holds a lower and an upper value of one type.
 */
package obfuscated

public data class ApproximationBounds<T>(
    public val lower: T,
    public val upper: T,
)
