/*
 * Lists four visibility levels, from PUBLIC to PRIVATE, annotated as available from Kotlin 1.1.
 */
package obfuscated

import kotlin.SinceKotlin

@SinceKotlin("1.1")
enum class Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;
}
