/*
 * Emits SharingCommand.START once, whatever subscriptionCount holds, so sharing never waits for
 * subscribers.
 */
package obfuscated

class SharingStartedEagerly : FeedItemsSource {
    override fun fetchItems(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        SingleValueFlow(SharingCommand.START)

    override fun toString(): String = "SharingStarted.Eagerly"
}
