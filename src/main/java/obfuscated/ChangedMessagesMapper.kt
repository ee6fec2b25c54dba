/*
 * Turns a changed message list into the display items of MessageListLiveData. It filters deleted
 * messages by the visibility setting, then walks the rest once to emit date dividers, read
 * indicators and message items with grouping positions and time flags. It stores the result on the
 * live data and returns a wrapper around what buildItemList produces. The mapper reads and writes
 * shared fields on that live data (isLoadingMoreItems, lastQuery, items, messageItems), so each
 * call changes what later calls see.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User

class ChangedMessagesMapper(private val liveData: MessageListLiveData) : TwoArgFunction<List<Message>, User?, MessageListItemWrapper?> {


    override fun invoke(changedMessages: List<Message>, currentUser: User?): MessageListItemWrapper? {
        // Without a current user nothing is computed and the live data is left untouched.
        if (currentUser == null) return null
        val currentUserId = currentUser.id
        // VISIBLE_FOR_CURRENT_USER keeps a deleted message only when its author matches
        // liveData.currentUser, not the currentUser argument; any other setting, null included,
        // keeps every message.
        val sortedMessages = when (liveData.deletedVisibility.value) {
            DeletedMessageVisibility.VISIBLE_FOR_CURRENT_USER -> changedMessages.filter { it.deletedAt == null || it.user.id == liveData.currentUser.value?.id }
            DeletedMessageVisibility.NEVER_VISIBLE -> changedMessages.filter { it.deletedAt == null }
            else -> changedMessages
        }

        // Reset first so an empty result reports false; below it becomes true only when the newest
        // message id differs from the one remembered in lastQuery.
        liveData.isLoadingMoreItems = false

        val newMessageItems: List<MessageListItem> = if (sortedMessages.isEmpty()) {
            emptyList()
        } else {
            sortedMessages.last().id.let { lastMessage ->
                if (lastMessage != liveData.lastQuery) liveData.isLoadingMoreItems = true
                liveData.lastQuery = lastMessage
            }

            buildList<MessageListItem> {
                val it2 = sortedMessages.iterator().withIndex()
                val lastShownIndex = sortedMessages.size - 1
                var previousMessage: Message? = null
                // A date divider is emitted only before the message at index 1, and only when
                // reads are enabled, so a one-message list gets none.
                val summaryDateDividerItemIndex = 1

                while (it2.hasNext()) {
                    val (index, message) = it2.next()
                    val nextMessage = if (index + 1 <= lastShownIndex) {
                        sortedMessages[index + 1]
                    } else {
                        null
                    }

                    if (index == summaryDateDividerItemIndex && liveData.areReadsEnabled)
                        add(MessageListItem.DateDivider(message.displayDate(), sortedMessages.lastIndex))

                    // With no listener no read indicator is inserted; when one is, the following
                    // message also starts a new group as TOP.
                    val shouldShowReadStatus = liveData.listener?.shouldSeparate(previousMessage, message) ?: false
                    if (shouldShowReadStatus) {
                        add(MessageListItem.ReadIndicator(message.displayDate()))
                    }

                    val user = message.user

                    // A message between two other authors gets both TOP and BOTTOM, and one
                    // between two messages by its own author gets MIDDLE, plus TOP if a read
                    // indicator or a system message splits the group.
                    val positions = buildList<MessageListItem.Position> {
                        if (previousMessage == null || previousMessage.user != user || shouldShowReadStatus || liveData.isSystemMessage(
                                previousMessage
                            )
                        ) {
                            add(MessageListItem.Position.TOP)
                        }

                        if (nextMessage == null || nextMessage.user != user || liveData.isSystemMessage(
                                nextMessage
                            )
                        ) {
                            add(MessageListItem.Position.BOTTOM)
                        }

                        if (previousMessage != null && nextMessage != null && previousMessage.user == user && nextMessage.user == user) {
                            add(MessageListItem.Position.MIDDLE)
                        }
                    }
                    val timeVisibility = liveData.footerVisibility.value
                    val overriddenShouldShowTime = if (timeVisibility == null) {
                        false
                    } else {
                        val shouldShowTime = positions.contains(MessageListItem.Position.BOTTOM)

                        // False for the newest message unless the state is LoadingState, and
                        // always false in UnavailableState, so those messages show their time
                        // directly.
                        val hasTimeGapSinceNextMsg = (nextMessage != null || timeVisibility == ServerTimeState.LoadingState)
                                && timeVisibility != ServerTimeState.UnavailableState

                        if (!hasTimeGapSinceNextMsg) {
                            true
                        } else {
                            when (timeVisibility) {
                                ServerTimeState.LoadingState -> false
                                ServerTimeState.EmptyState -> shouldShowTime
                                ServerTimeState.UnavailableState -> true
                                is ServerTimeState.WithTimeDifference -> when {
                                    shouldShowTime -> true
                                    message.deletedAt != null -> false
                                    message.user != nextMessage?.user -> true
                                    nextMessage!!.deletedAt != null -> true
                                    else -> {
                                        // Missing timestamps count as 0; a message at 10:00:00
                                        // followed by one at 10:02:00 gives 120000 ms, which shows
                                        // the time when timeDifferenceMillis is 60000.
                                        val nextMessageDate = nextMessage.createdAt ?: nextMessage.createdLocallyAt
                                        val messageDate = message.createdAt ?: message.createdLocallyAt
                                        val timeDifference = (nextMessageDate?.time ?: 0L) - (messageDate?.time ?: 0L)
                                        timeDifference > timeVisibility.timeDifferenceMillis
                                    }
                                }
                            }
                        }
                    }
                    add(
                            MessageListItem.MessageItem(
                                    message = message,
                                    positions = positions,
                                    isMine = message.user.id == currentUserId,
                                    areReadReceiptsEnabled = liveData.areReadsEnabled,
                                    shouldShowTime = overriddenShouldShowTime
                            )
                    )

                    previousMessage = message
                }
                // size counts the items built so far, so the footer is added only when exactly one
                // item was produced and reads are enabled.
                if (liveData.areReadsEnabled && size == 1) {
                    add(MessageListItem.Footer)
                }
            }

        }

        // Both item lists are stored before buildItemList runs, with messageItems derived from the
        // fresh items and the current read receipts.
        liveData.items = newMessageItems

        liveData.messageItems = liveData.withReadIndicators(newMessageItems, liveData.readReceipts.value, currentUserId)

        val newItem = liveData.buildItemList()
        // isLoadingMoreItems becomes the wrapper's thread-end flag, and a non-empty users
        // collection marks the list as a live stream.
        val isThreadEnd = liveData.isLoadingMoreItems
        val areReadReceiptsEnabled = liveData.areReadsEnabled
        val isLiveStream = liveData.users.isNotEmpty()
        return MessageListItemWrapper(newItem, isThreadEnd, isLiveStream, areReadReceiptsEnabled)
    }
}
