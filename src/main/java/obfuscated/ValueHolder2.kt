/*
 * Wraps the constructor value in a ValueContainer exposed as holder.
 */
package obfuscated

class ValueHolder2<T>(value: T) {
    val holder = ValueContainer(value)
}
