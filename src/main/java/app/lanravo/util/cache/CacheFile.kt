/*
 * Serializable cache entry pairing cached data with its write time; creationTime stays -1 until it
 * is set.
 */
package app.lanravo.util.cache

import java.io.Serializable

class CacheFile<T> : Serializable {

    var creationTime : Long = -1
    var data: T? = null
}
