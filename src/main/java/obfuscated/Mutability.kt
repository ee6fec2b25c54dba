/*
 * Lists two access modes, read-only and mutable, in that ordinal order.
 */
package obfuscated

enum class Mutability {
   READ_ONLY,
   MUTABLE;
}
