package obfuscated

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Provides the directory and the keys used for the feed cache.
 */
@Singleton
class FeedCache @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Directory used for caching.
     */
    val cacheDir by lazy { File(context.cacheDir, "feed_cache") }

    /**
     * List of query parameters that will be used to create unique key for caching.
     */
    private val cacheKeys = setOf<String>(
        "configId",
        "languageId",
        "userAge",
        "userGender",
        "userId",
        "notificationConfigId",
        "categoryId"
    )

    /**
     * Maximum age of cached data (30 days).
     */
    val maxAgeMillis: Long = 1000L * 60L * 60L * 24L * 30L

    /**
     * Builds a key from the values of the cache keys in [params]. This key can be used for
     * uniquely identify same request.
     */
    fun buildCacheKey(params: Map<String, String>): String {
        // Only parameters named in cacheKeys affect the key, so requests that differ in other
        // params share it. Map hashCode ignores entry order. maxAgeMillis is 1000*60*60*24*30 =
        // 2,592,000,000, beyond Int range, hence the Long literals.
        return "69206177_" + (params.filter { (k) -> cacheKeys.contains(k) }).hashCode()
    }
}
