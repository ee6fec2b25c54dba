/*
 * Declares one read-only value of type T for implementers to expose.
 */
package obfuscated

interface ValueHolder5<T> {
    val value: T
}
