package obfuscated

/**
 * An object that can be acquired and released as a resource.
 */
interface Releasable {
    /**
     * Suspends until the resource is held; pair each call with release.
     */
    suspend fun acquire()

    fun release()
}
