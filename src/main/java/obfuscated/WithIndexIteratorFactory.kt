/*
 * Each call returns a new iterator that starts at the first element of the same captured array.
 */
package obfuscated

import kotlin.jvm.internal.Lambda

public class WithIndexIteratorFactory(@JvmField val array: Array<Any?>) : Lambda<Iterator<Any?>>(0), () -> Iterator<Any?> {
    override fun invoke(): Iterator<Any?> {
         return array.iterator()
    }
}
