/*
 * Recomputes read indicators when channel reads change. It merges the changed reads into the
 * current items for the user, stores the result as messageItems, and then builds the view state
 * from the rebuilt list.
 */
package obfuscated

import io.getstream.chat.android.client.models.ChannelUserRead
import io.getstream.chat.android.client.models.User

class UnreadStateUpdater(private val liveData: MessageListLiveData) : (List<ChannelUserRead>, User?) -> MessageListItemWrapper? {
    override fun invoke(changedReads: List<ChannelUserRead>, user: User?): MessageListItemWrapper? {
        // A null user returns null and leaves messageItems unchanged.
        if (user == null) return null
        val userId = user.id
        liveData.messageItems = liveData.withReadIndicators(
            liveData.items,
            changedReads,
            userId
        )
        return MessageListLiveData.toViewState(this.liveData, this.liveData.buildItemList())
    }
}
