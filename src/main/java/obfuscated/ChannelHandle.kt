package obfuscated

import androidx.annotation.CheckResult
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.Reaction
import java.io.File
import kotlin.jvm.JvmOverloads

/**
 * Binds one channel type and id to a client, so every call below is scoped to this channel without
 * repeating them.
 */
public class ChannelHandle(
    public val channelType: String,
    public val channelId: String,
    private val client: ChatClient2,
) {

    /**
     * Watch the channel.
     */
    @CheckResult
    public fun watch(): Call<Channel> =
        client.watch(
            channelType,
            channelId,
            WatchChannelRequest(),
        )

    /**
     * Queries the channel with the desired params.
     *
     * @return [Result] <[Channel]> Channel for the desired channel id.
     */
    @CheckResult
    public fun queryChannel(): Call<Channel> =
        client.api.queryChannel(
            channelType = channelType,
            channelId = channelId,
        )

    /**
     * Send a message to this channel.
     *
     * @param message The message object.
     * @param isRetrying A flag used when the message is retried.
     *
     * @return [Result] <[Message]>
     */
    @CheckResult
    @JvmOverloads
    public fun sendMessage(message: Message, isRetrying: Boolean = false): Call<Message> =
        client.sendMessage(channelType, channelId, message, isRetrying)

    /**
     * Send a reaction.
     *
     * @param reaction The message Reaction.
     *
     * @return [Result] <[Reaction]>
     */
    @CheckResult
    public fun sendReaction(reaction: Reaction): Call<Reaction> =
        client.sendReaction(reaction, false, null)

    /**
     * Update channel.
     *
     * @param set Map of properties to set.
     * @param unset List of properties to unset.
     *
     * @return [Result] <[Channel]> Channel for the desired channel id.
     */
    @CheckResult
    public fun updateChannel(
        set: Map<String, Any?>,
        unset: List<String> = emptyList(),
    ): Call<Channel> = client.api.updateChannelPartial(channelType, channelId, set, unset)

    /**
     * Queries the members of this channel, starting at offset 0.
     *
     * @param limit Maximum number of members to return.
     * @param filter A filter object for filtering members.
     * @param sort Sort object for sorting order.
     * @param members Members to query.
     *
     * @return [Result] Successful response or exception if there's a failure.
     */
    @CheckResult
    public fun queryMembers(
        limit: Int,
        filter: FilterObject,
        sort: QuerySorter<Member>?,
        members: List<Member> = emptyList(),
    ): Call<List<Member>> {
        // Only plugins that implement QueryMembersListener are told about the result. The list is
        // taken once, when the call is built.
        val relevantListeners = client.plugins.filterIsInstance<QueryMembersListener>()
        client.logPlugins(relevantListeners)
        // Error handlers are applied in list order, so the last one in this list ends up
        // outermost.
        val errorHandlers = client.errorHandlers.filterIsInstance<QueryMembersErrorHandler>()
        // The offset is always 0, so only the first page of up to limit members is reachable
        // through this method.
        var call = client.api.queryMembers(channelType, channelId, 0, limit, filter, sort, members)
            .doOnResult(client.userScope) { result ->
                relevantListeners.forEach {
                    // Listeners receive exactly the arguments sent to the API, including offset 0,
                    // so what they record matches the request.
                    it.onQueryMembersResult(result, channelType, channelId, 0, limit, filter, sort, members)
                }
            }
        // Each error handler wraps the call built so far.
        errorHandlers.forEach { handler ->
            call = handler.onQueryMembersError(call, channelType, channelId, limit, filter, sort, members)
        }
        // With no error handlers, this is the API call with only the listener callback attached.
        return call
    }

    /**
     * Add members to the channel.
     * @param members
     *
     * @return [Result] Successful response or exception if there's a failure.
     */
    @CheckResult
    public fun addMembers(members: List<String>): Call<Channel> {
        // Members are passed as user ids, not Member objects.
        return client.api.addMembers(channelType, channelId, members, null)
    }

    /**
     * Deletes the channel members from the channel.
     *
     * @param members Member ids to be removed from the channel.
     *
     * @return [Result] Successful response or exception if there's a failure.
     */
    @CheckResult
    public fun removeMembers(members: List<String>): Call<Channel> {
        return client.api.removeMembers(channelType, channelId, members, null)
    }

    /**
     * Sends the given file to the channel.
     *
     * @param file File to be sent.
     *
     * @return [Result] Successful response or exception if there's a failure.
     */
    @CheckResult
    public fun sendFile(file: File): Call<String> = client.sendFile(channelType, channelId, file, null)

    /**
     * Search for the given attachments that exist in the channel.
     *
     * @param attachmentTypes Attachment types that you want to query such as images and files.
     *
     * @return [Result] Successful response or exception if there's a failure.
     */
    @CheckResult
    public fun searchAttachments(attachmentTypes: List<String>): Call<AttachmentsResponse?> {
        // The cid filter is built as "type:id". Both numeric arguments are Int.MAX_VALUE, so every
        // matching message is requested in one call before being mapped to attachments.
        return client.searchMessages(
            Filters.`in`(
                fieldName = "cid",
                values = "$channelType:$channelId",
            ),
            Filters.`in`(
                fieldName = "attachments.type",
                values = attachmentTypes,
            ),
            Int.MAX_VALUE,
            Int.MAX_VALUE,
        ).mapResult(AttachmentsResponse::toAttachments)
    }
}
