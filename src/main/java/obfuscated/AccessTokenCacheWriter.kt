/*
 * Runs as a background task that hashes the key and stops early when the hash matches the cache's
 * stored value. Otherwise it builds data from the key, the current access token and the app id,
 * and hands it to the cache.
 */
package obfuscated

import com.facebook.AccessToken
import com.facebook.FacebookSdk

/**
 * Sends the graph request for a key unless the MD5 hash of that key matches the last one handled.
 */
class AccessTokenCacheWriter(
    @JvmField val cache: n49,
    @JvmField val key: String,
) : Runnable {

    override fun run() {
        if (o81.b(this)) {
            return
        }
        try {
            val hashedKey = yx8.B("MD5", key)
            val accessToken = AccessToken.B.b()
            // A null hash skips the comparison, so the data is always built and stored with a null
            // hash.
            if (null != hashedKey) {
                var lastHash: String? = null
                if (!o81.b(n49::class.java)) {
                    try {
                        lastHash = cache.d
                    } catch (e: Throwable) {
                        o81.a(e, n49::class.java)
                    }
                }
                if (hashedKey == lastHash) {
                    return
                }
            }
            val data = n49.f.a(key, accessToken, FacebookSdk.getApplicationId())
            cache.b(data, hashedKey)
        } catch (th: Throwable) {
            o81.a(th, this)
        }
    }
}
