/*
 * Builds the query model for the friends channel list. It filters to messaging channels that have
 * the current user as a member and sorts them by last message time, newest first. The result has
 * fixed limits of 100 channels, 1 message and 30 members per channel, and uses the fragment's
 * ChannelsStateFactory for its logic. FriendsFragment passes this object to lazy, so invoke runs
 * once, on the first access to the channel list model.
 */
package app.lanravo.scene.friends

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.client.models.User
import java.util.Locale
import obfuscated.CAMEL_CASE_REGEX
import obfuscated.ChannelQueryViewModel
import obfuscated.ChannelType
import obfuscated.FieldQuerySort
import obfuscated.SnakeCaseReplacement
import obfuscated.SortAttribute
import obfuscated.SortDirection
import obfuscated.SortSpecification

internal object ChannelQueryFactory : () -> ChannelQueryViewModel {

    override fun invoke(): ChannelQueryViewModel {
        val user: User? = ChatClient.instance().getCurrentUser()
        // With no current user the id falls back to an empty string, and the query is still built.
        val id: String = user?.id ?: ""
        val filter = Filters.and(
            Filters.eq("type", ChannelType.MESSAGING.key),
            Filters.`in`("members", listOf(id))
        )
        // Newest conversations first; the sort key is the property name in snake case.
        val field = Channel::lastMessageAt
        val sort = FieldQuerySort<Channel>()
        // For this property, "lastMessageAt" becomes "last_message_at".
        val fieldName = CAMEL_CASE_REGEX.replace(field.name, SnakeCaseReplacement).lowercase(Locale.ROOT)
        // Appends to the fresh sort's list rather than replacing it, so the sort ends up holding
        // this single descending field.
        sort.sorts = sort.sorts + SortSpecification(SortAttribute.FieldSortAttribute(field, fieldName), SortDirection.DESC)
        return ChannelQueryViewModel(
            filter = filter,
            sort = sort,
            limit = 100,
            messageLimit = 1,
            memberLimit = 30,
            logicFactory = FriendsFragment.ChannelsStateFactory()
        )
    }
}
