/*
 * Serializable record pairing a payload of any type with its creation time.
 */
package obfuscated

import java.io.Serializable

data class CacheFile<T>(
    val creationTime: Long,
    val data: T
) : Serializable
