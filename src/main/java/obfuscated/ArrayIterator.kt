/*
 * Iterates over an array in order, using a cursor that moves forward by one on each successful
 * next call.
 */
package obfuscated

import java.util.NoSuchElementException

class ArrayIterator<T>(private val array: Array<out T>) : Iterator<T> {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++]
        } catch (ex: ArrayIndexOutOfBoundsException) {
            // The index++ has already run when the read fails, so the cursor is stepped back.
            // Repeated calls past the end then keep throwing at the same position.
            index--
            throw NoSuchElementException(ex.message)
        }
    }
}
