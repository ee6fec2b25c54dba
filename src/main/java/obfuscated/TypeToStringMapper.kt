/*
 * Function that renders a KotlinType as its toString text.
 */
package obfuscated

import kotlin.reflect.jvm.internal.impl.types.KotlinType

private val TypeToStringMapper: (KotlinType) -> CharSequence = { type -> type.toString() }
