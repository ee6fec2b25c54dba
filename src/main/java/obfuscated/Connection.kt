/*
 * Describes a connection that reports whether it is open and exposes its state holder.
 */
package obfuscated

interface Connection {
    val isOpen: Boolean
    val state: StateHolder
}
