/*
 * Exposes one statically accessible NamedKey labelled KotlinTypeRefiner for ValueHolder values.
 */
package obfuscated

@JvmField
public val KOTLIN_TYPE_REFINER_KEY: NamedKey<ValueHolder<Any?>> = NamedKey("KotlinTypeRefiner")
