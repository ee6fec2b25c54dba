package obfuscated

import androidx.annotation.UiThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import io.getstream.chat.android.client.models.ChannelUserRead
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User

/**
 * Combines the current user, the messages, the reads and the users into the message list state.
 *
 * @param currentUser - LiveData that gets the current [User]
 * @param messages - LiveData that gets the list of messages.
 * @param readsLd - LiveData that gets the current channel's Read objects.
 */
class MessageListLiveData(
    val currentUser: LiveData<User>,
    messages: LiveData<List<Message>>,
    val readsLd: LiveData<List<ChannelUserRead>>,
    users: LiveData<List<User>>?,
    val areReadsEnabled: Boolean,
    val listener: MessageListHost.Listener?,
    val deletedMessageVisibility: LiveData<ConnectionStatus>,
    val messageFooterVisibility: LiveData<ServerTimeState>
) : MediatorLiveData<MessageListItemWrapper>() {
    var isLoading: Boolean = false
    var isTyping: Boolean = false
    var items: List<MessageListItem> = emptyList()
    var messageItems: List<MessageListItem> = emptyList()
    var users: List<User> = emptyList()
    var footerItems: List<MessageListItem> = emptyList()
    var lastQuery: String = ""

    /**
     * Each source rebuilds the whole list from the latest pieces, so the order of updates does not
     * matter.
     */
    init {
        // Message items are recomputed whenever the user, the deleted-message visibility, the
        // footer visibility or the messages change.
        addSource(
            combineWithUser(
                LiveDataUtils.combineLiveData(
                    LiveDataUtils.combineLiveData(
                        currentUser,
                        deletedMessageVisibility,
                        DeletedVisibilityCombiner
                    ),
                    messageFooterVisibility,
                    FooterVisibilityCombiner
                ),
                messages,
                MessageItemsMapper(this@MessageListLiveData)
            )
        ) { items ->
            this@MessageListLiveData.messageItems = items
            this@MessageListLiveData.value = toViewState(this@MessageListLiveData, buildItemList())
        }
        // Read updates replace only footerItems and leave the message items as they were.
        addSource(combineWithUser(currentUser, readsLd, ReadItemsMapper(this@MessageListLiveData))) { readState ->
            this@MessageListLiveData.footerItems = readState

            this@MessageListLiveData.value = toViewState(
                this@MessageListLiveData, buildItemList()
            )
        }
        // Without a users source, users stays empty.
        if (users != null) {
            addSource(combineWithUser(currentUser, (users), UserListMapper(this@MessageListLiveData))) { users ->
                this@MessageListLiveData.users = users
                this@MessageListLiveData.value = toViewState(this@MessageListLiveData, buildItemList())
            }
        }
    }

    /**
     * The returned mediator observes only userData. The source and combine step are reached
     * through CombineWithUserFunction.
     */
    fun <T, U> combineWithUser(userData: LiveData<User>, source: LiveData<T>, combine: Function2<T, User, U>): LiveData<U> {
        val function = CombineWithUserFunction(source, combine)
        val mediator = MediatorLiveData<U>()
        mediator.addSource(userData, MediatorObserver(function, mediator))
        return mediator
    }

    /**
     * Order: at most one typing item, then the messages, then the footer items.
     */
    fun buildItemList(): List<MessageListItem> {
        val list1: List<MessageListItem> = if (isTyping)
            listOf(MessageListItem.TypingItem)
        else
            emptyList()

        return list1 + messageItems + footerItems
    }

    @UiThread
    fun setTyping(typing: Boolean) {
        isTyping = typing
        // Strips typing items from messageItems, so the only typing item is the one buildItemList
        // adds.
        messageItems = messageItems.filterNot { it is MessageListItem.TypingItem }
        value = toViewState(this, buildItemList())
    }

    /**
     * Adds the users that read each message and marks the messages read by all the other users.
     *
     * @param messageListItems The current message list items.
     * @param reads The list of user reads for the channel.
     * @param userId The id of the current user.
     * @return The list with added read indicators.
     */
    fun withReadIndicators(
        messageListItems: List<MessageListItem>,
        reads: List<ChannelUserRead>?,
        userId: String,
    ): List<MessageListItem> {
        // Null reads or an empty list are returned unchanged.
        if (reads == null || messageListItems.isEmpty()) return messageListItems

        // Firstly sort the read objects to correctly find each user's last read message.
        // Filter out currently logged user form the read list
        val lastReadList = reads
            .filterNot { it.user.id == userId }
            .sortedWith(LastReadComparator())
            .toMutableList()

        // If only the current user has a read, there is nothing to mark.
        if (lastReadList.isEmpty()) {
            return messageListItems
        }

        val newList = messageListItems.toMutableList()
        // Reverse the list that we have so that we can start adding the read indicators
        // from the most recent message
        val reversedMessages = if (messageListItems.size > 1) {
            messageListItems.reversed()
        } else {
            messageListItems.toList()
        }

        // Now loop over messages from the end to find if they were read by a user.
        // The lastReadList gets reduced as users are found in reads so in the end we
        // will be left only with read objects from users that have not read messages.
        for ((index, item) in reversedMessages.withIndex()) {
            if (item !is MessageListItem.MessageItem) continue

            val message = item.message
            val messageDate = message.createdAt

            // If the message was created before the last read or equal to it, it was read by that user
            if (messageDate != null) {
                // lastReadList is sorted ascending, so last() is the latest read. Each user is
                // attached to the newest message at or before their lastRead and then removed. For
                // example, reads at 10:05 and 10:01 and messages at 10:00, 10:03 and 10:06 put the
                // 10:05 reader on 10:03 and the 10:01 reader on 10:00.
                while (lastReadList.isNotEmpty() &&
                    (messageDate.before(lastReadList.last().lastRead) || messageDate == lastReadList.last().lastRead)
                ) {
                    val read = lastReadList.removeAt(lastReadList.lastIndex)
                    // Maps the reversed index back to the original position. With size 3, index 0
                    // maps to 2.
                    val oldMessageItem = newList[reversedMessages.size - index - 1] as MessageListItem.MessageItem

                    // Prepends to the readBy already in newList, so several users landing on one
                    // message are all kept.
                    newList[reversedMessages.size - index - 1] =
                        item.copy(readBy = listOf(read) + oldMessageItem.readBy)
                }
            }
        }

        // The last read dates of the other users
        val lastReadListWithHiddenMessages = reads
            .filterNot { it.user.id == userId }
            .mapNotNull(ChannelUserRead::lastRead)

        // The date of the oldest last message read
        val oldestLastReadDate = lastReadListWithHiddenMessages.minOfOrNull { it }

        // If there is a last read date, i.e. at least one user has read at least one message
        if (oldestLastReadDate != null) {
            // isMessageRead is recomputed for every message. A message with a null createdAt
            // counts as unread.
            newList.forEachIndexed { index, item ->
                if (item !is MessageListItem.MessageItem) return@forEachIndexed

                val message = item.message
                val messageDate = message.createdAt

                // A message created at or before the oldest last read date has been read by all the other users
                val isHideMessageDate = messageDate?.let { it <= oldestLastReadDate } ?: false

                // Copies only when the flag actually changes.
                if (item.isMessageRead != isHideMessageDate) {
                    newList[index] = item.copy(isMessageRead = isHideMessageDate)
                }
            }
        }

        return newList
    }

    fun isSystemMessage(message: Message): Boolean {
        // Types "system" and "error" count as system messages.
        return message.type == "system" || message.type == "error"
    }

    /**
     * Orders reads by their last read date.
     */
    class LastReadComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val user1 = o1 as ChannelUserRead
            val user2 = o2 as ChannelUserRead

            // compareValues orders a null lastRead before any date.
            return compareValues(user1.lastRead, user2.lastRead)
        }
    }

    companion object {
        /**
         * Built from the current lists on each call. Every source and setTyping go through here.
         */
        @JvmStatic
        fun toViewState(
            liveData: MessageListLiveData,
            list: List<MessageListItem>
        ): MessageListItemWrapper {
            return MessageListItemWrapper(
                items = list,
                isLoading = false,
                areMessagesEmpty = liveData.messageItems.isEmpty(),
                areReadsEnabled = liveData.areReadsEnabled,
            )
        }
    }
}
