/*
 * Holds one mutable, insertion-ordered set, exposed as a plain Java field.
 */
package obfuscated

import java.util.LinkedHashSet

class OrderedSetHolder {
    @JvmField
    val items = LinkedHashSet<Any?>()
}
