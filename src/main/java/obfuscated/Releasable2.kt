/*
 * Declares a single no-argument release() method for implementers.
 */
package obfuscated

interface Releasable2 {
    fun release()
}
