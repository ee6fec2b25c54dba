package obfuscated

import io.getstream.chat.android.client.models.Filters

/**
 * Reads the first result of the channel filter flow built from the state store's
 * channels and publishes it to [filterResult].
 */
public suspend fun ChannelPagination.loadFilters() {
    // The assignment waits until firstValue returns, so this call suspends until then.
    filterResult.value = FilterResultFlow(
        ChannelFilterFlow(getStateStore(chatClient).channelsFlow, Filters)
    ).firstValue()
}
