/*
 * Turns each incoming Event into exactly one ChannelListAction. Events of type Marker12 or
 * ChannelScopedEvent are matched by subtype to remove, watch-and-add or add-if-absent actions, and
 * anything unmatched becomes IdleAction. The add and member-left cases are decided by
 * ChannelListUpdates helpers, which receive the channelsFlow given at construction.
 */
package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.FilterObject
import kotlinx.coroutines.flow.StateFlow

/**
 * Maps incoming events to the [ChannelListAction] applied to the channel list.
 */
class ChannelStateReducer(channels: StateFlow<List<Channel>>) : ChannelListEventHandler {
    val channelsFlow = channels
    override fun handleEvent(event: Event, filter: FilterObject, channel: Channel?): ChannelListAction {
        // Marker12 is checked first, so an event that is also a ChannelScopedEvent is handled only
        // in this branch, which takes the channel from the event itself.
        return if (event is Marker12) {
            when (event) {
                is AddChannelEvent ->
                    ChannelListUpdates.addIfAbsent(channelsFlow, event.channel)
                is MemberChannelEvent ->
                    ChannelListUpdates.removeIfMemberLeft(channelsFlow, event.channel, event.member)
                is RemoveChannelEvent ->
                    ChannelListAction.RemoveChannel(event.channelId)
                is RemoveChannelNotification ->
                    ChannelListAction.RemoveChannel(event.channelId)
                is SkippedChannelEvent ->
                    ChannelListAction.IdleAction
                is SkippedChannelNotification ->
                    ChannelListAction.IdleAction
                is AddChannelNotification ->
                    ChannelListUpdates.addIfAbsent(channelsFlow, event.channel)
                else ->
                    ChannelListAction.IdleAction
            }
        } else if (event is ChannelScopedEvent) {
            // Here the channel comes from the nullable channel argument rather than the event. For
            // example, a MemberAddedEvent yields addIfAbsent(channelsFlow, channel) with whatever
            // channel the caller passed.
            when (event) {
                is ChannelHiddenEvent ->
                    ChannelListAction.RemoveChannel(event.channelId)
                is WatchChannelEvent ->
                    ChannelListAction.WatchAndAddChannel(event.channelId)
                is MemberRemovedEvent ->
                    ChannelListUpdates.removeIfMemberLeft(channelsFlow, channel, event.member)
                is MemberAddedEvent ->
                    ChannelListUpdates.addIfAbsent(channelsFlow, channel)
                else ->
                    ChannelListAction.IdleAction
            }
        } else {
            ChannelListAction.IdleAction
        }
    }
}
