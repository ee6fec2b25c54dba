/*
 * Method predicate whose enum check depends on outer; for classes that are not enums, only the
 * synthetic test applies.
 */
package obfuscated

import java.lang.reflect.Method

/**
 * Accepts non-synthetic methods, skipping an enum's values() and valueOf(String).
 */
class EnumMethodFilter(private val outer: Class<*>) : (Method) -> Boolean {
    override fun invoke(it: Method): Boolean {
        return !it.isSynthetic && (if (outer.isEnum()) {
            // valueOf is excluded only when it takes exactly one String parameter.
            !(it.name == "values" && it.parameterTypes.isEmpty() || it.name == "valueOf" && it.parameterTypes.contentEquals(
                arrayOf<Class<*>>(String::class.java)
            ))
        } else {
            true
        })
    }
}
