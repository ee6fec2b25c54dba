package app.lanravo.scene.friends

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.client.models.User
import java.util.Locale
import obfuscated.CAMEL_CASE_REGEX
import obfuscated.ChannelPagination
import obfuscated.ChannelType
import obfuscated.ChatClientProvider
import obfuscated.FieldSortQuery
import obfuscated.SnakeCaseReplacer
import obfuscated.SortKey
import obfuscated.SortOrder
import obfuscated.SortRule

/**
 * Query for messaging channels that include the current user, newest activity first.
 */
internal object ChannelQueryFactory : () -> ChannelPagination {

    override fun invoke(): ChannelPagination {
        val user: User? = ChatClientProvider.instance().getCurrentUser()
        val id: String = user?.id ?: ""
        val filter = Filters.and(
            Filters.eq("type", ChannelType.MESSAGING.key),
            Filters.`in`("members", listOf(id))
        )
        // Newest conversations first; the sort key is the property name in snake case.
        val field = Channel::lastMessageAt
        val sort = FieldSortQuery<Channel>()
        // Locale.ROOT keeps lowercasing independent of the device language; lastMessageAt becomes
        // last_message_at.
        val fieldName = CAMEL_CASE_REGEX.replace(field.name, SnakeCaseReplacer).lowercase(Locale.ROOT)
        sort.specifications = sort.specifications + SortRule(SortKey.PropertyKey(field, fieldName), SortOrder.DESC)
        // Up to 100 channels per page, each loaded with only its latest message.
        return ChannelPagination(
            filter = filter,
            sort = sort,
            limit = 100,
            messageLimit = 1,
            eventHandlerFactory = FriendsFragment.ChannelsStateFactory()
        )
    }
}
