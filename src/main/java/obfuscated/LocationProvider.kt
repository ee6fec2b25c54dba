package obfuscated

/**
 * Provides the current [Location], if one is known.
 */
interface LocationProvider {
    /**
     * Callers must handle null, which is the only sign that no location is available.
     */
    val location: Location?
}
