/*
 * Pairs a ValueKey type with a flag saying whether it is nullable.
 */
package obfuscated

internal class TypeWithNullability(@JvmField val type: ValueKey, @JvmField val nullable: Boolean)
