/*
 * Maps a Descriptor to the ScopedRepository that serves it.
 */
package obfuscated

interface Resolver {
    fun resolve(descriptor: Descriptor): ScopedRepository
}
