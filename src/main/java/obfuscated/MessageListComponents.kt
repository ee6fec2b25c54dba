package obfuscated

import io.getstream.chat.android.ui.message.list.MessageListView

/**
 * Declares nine accessors, one per message-list element such as message holders, date separators
 * or avatars. Each returns a type nested in MessageListView.
 */
interface MessageListComponents {
    fun messageHolderFactory(): MessageListView.m0
    fun attachmentFactory(): MessageListView.v
    fun dateSeparatorFactory(): MessageListView.o
    fun reactionsFactory(): MessageListView.g0
    fun threadFactory(): MessageListView.p
    fun replyFactory(): MessageListView.j0
    fun typingFactory(): MessageListView.m
    fun avatarFactory(): MessageListView.b
    fun emptyStateFactory(): MessageListView.a_2
}
