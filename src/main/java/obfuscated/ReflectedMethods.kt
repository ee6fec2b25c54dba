/*
 * Holder for three reflected methods, each of which may be null.
 */
package obfuscated

import java.lang.reflect.Method

class ReflectedMethods(
    val firstMethod: Method?,
    val secondMethod: Method?,
    val thirdMethod: Method?
)
