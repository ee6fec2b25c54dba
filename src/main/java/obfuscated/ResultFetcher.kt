/*
 * Fetch yields a DrawableFlag or null, and the factory may also return null.
 */
package obfuscated

interface ResultFetcher {
    suspend fun fetch(): DrawableFlag?

    interface ResultFetcherFactory {
        fun create(
            cacheKey: ImageCacheKey,
            options: BitmapLoadOptions,
        ): ResultFetcher?
    }
}
