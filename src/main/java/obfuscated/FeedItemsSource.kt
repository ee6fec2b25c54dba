/*
 * Maps a stream of page-invalidation signals to a stream of feed items; Holder keeps two
 * shared-start helpers.
 */
package obfuscated

interface FeedItemsSource {
    fun fetchItems(pageInvalidateSignal: StateStream<Int>): ItemStream<FeedItems>

    object Holder
    {
        @JvmField
        val firstHelper = SharingStartedEagerly()
        @JvmField
        val secondHelper = LazySharingStart()
    }
}
