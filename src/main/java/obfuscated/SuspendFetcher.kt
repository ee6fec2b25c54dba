package obfuscated

/**
 * fetch suspends, so it must be called from a coroutine.
 */
interface SuspendFetcher {

    suspend fun fetch(): BaseWithDefaults

    fun interface Factory<T : Any> {

        /**
         * Get a new [SuspendFetcher] for [data], or null.
         */
        fun create(data: T, options: BitmapLoadOptions, imageLoader: ImageLoader): SuspendFetcher?
    }
}
