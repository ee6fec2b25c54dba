/*
 * Pairs an integer mask with an integer value for implementers to expose.
 */
package obfuscated

public interface MaskedValue {
    public val mask: Int
    public val value: Int
}
