package obfuscated

import io.getstream.chat.android.client.models.Channel

/**
 * Channel specific api calls.
 */
public interface ChannelApi2 {
    /**
     * Queries a channel.
     *
     * @param channelId The id of the channel.
     * @param query The query.
     */
    public suspend fun queryChannel(
        channelId: IdentityKey,
        query: QuerySorter<Channel>,
    ): QueryChannelsSpec

    /**
     * Handles an event.
     *
     * @param event The event.
     */
    public suspend fun handleEvent(
        event: QueryChannelsSpec,
    )
}
