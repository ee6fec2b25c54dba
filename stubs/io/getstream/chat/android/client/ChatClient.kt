// Stand-in for Stream Chat's io.getstream.chat.android.client.ChatClient (client SDK, not served).
// A chat backend is a server: this stand-in keeps the connected user, the channels, their members and
// messages in memory, so that what the app's screens show is what the app's code computes from them.
package io.getstream.chat.android.client

import android.content.Context
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.api.models.QuerySort
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.client.utils.observable.Disposable
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.FilterObject
import io.getstream.chat.android.client.models.Flag
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.Reaction
import io.getstream.chat.android.client.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.Date
import java.util.UUID

class ChatClient {
    private var currentUser: User? = null
    internal val channels = LinkedHashMap<String, Channel>()
    /** Told of each message sent (as the SDK's new-message events reach the message list's state). */
    val messageSentListeners = java.util.concurrent.CopyOnWriteArrayList<(Message) -> Unit>()

    /** The scope the client's suspending calls run in. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun getCurrentUser(): User? = currentUser

    fun connectUser(user: User): Call<User> = Call.of {
        currentUser = user
        knownUsers[user.id] = user
        user
    }

    /** The users that connected, by id: a member added by id is that user, as the server knows its users. */
    private val knownUsers = java.util.concurrent.ConcurrentHashMap<String, User>()

    internal fun userOf(id: String): User = knownUsers[id] ?: User(id = id)

    /** Whether the connection is up: the in-memory client is connected while a user is. */
    fun isSocketConnected(): Boolean = currentUser != null

    fun disconnect() {
        currentUser = null
    }

    fun channel(cid: String): ChannelClient {
        val (type, id) = cid.split(":", limit = 2).let { if (it.size == 2) it[0] to it[1] else "" to cid }
        return ChannelClient(this, type, id)
    }

    fun channel(channelType: String, channelId: String): ChannelClient = ChannelClient(this, channelType, channelId)

    /**
     * Creates a channel of [channelType] with [members]. An empty id names the channel by its members, as the
     * server does for distinct channels, so creating it again for the same members gives the stored channel.
     */
    fun createChannel(channelType: String, channelId: String, members: List<String>, extraData: Map<String, Any>): Call<Channel> {
        val id = channelId.ifEmpty { "!members-" + members.distinct().sorted().joinToString("-") }
        val stored = channels["$channelType:$id"]
        return if (stored != null && channelId.isEmpty()) Call.of { stored } else channel(channelType, id).create(members, extraData)
    }

    /** Channels whose fields (cid, id, type, name, members as user ids, plus extra data) match [filter]. */
    fun queryChannels(filter: FilterObject, sort: QuerySort<Channel>, offset: Int = 0, limit: Int = 30): Call<List<Channel>> =
        Call.of { sort.sort(channels.values.filter { filter.matches(fieldsOf(it)) }).drop(offset).take(limit) }

    fun queryChannels(request: QueryChannelsRequest): Call<List<Channel>> =
        queryChannels(request.filter, request.querySort, request.offset, request.limit)

    /** Messages of every channel whose text holds [query] (case-insensitive), newest first, at most [limit]. */
    fun searchMessages(query: String, limit: Int): Call<List<Message>> =
        Call.of { matching(channels.values, query).take(limit) }

    /** The same search within the channel [cid]. */
    fun searchMessagesInChannel(query: String, cid: String, limit: Int): Call<List<Message>> =
        Call.of { matching(listOfNotNull(channels[cid]), query).take(limit) }

    private fun matching(in_: Collection<Channel>, query: String): List<Message> =
        in_.flatMap { it.messages }.filter { it.deletedAt == null && it.text.contains(query, ignoreCase = true) }
            .sortedByDescending { it.createdAt }

    /** The replies to the message [messageId] (in any channel), oldest first, at most [limit]. */
    fun getReplies(messageId: String, limit: Int): Call<List<Message>> =
        Call.of { channels.values.flatMap { it.messages }.filter { it.parentId == messageId }.sortedBy { it.createdAt }.take(limit) }

    /** The listeners of [subscribeFor], each with the event types it hears. */
    private val eventListeners = java.util.concurrent.CopyOnWriteArrayList<Pair<Set<String>, (ChatEvent) -> Unit>>()

    /** Tells [listener] of each later event of one of [eventTypes] (e.g. "message.new", "channel.deleted", "member.removed"). */
    fun subscribeFor(vararg eventTypes: String, listener: (ChatEvent) -> Unit): Disposable {
        val entry = eventTypes.toSet() to listener
        eventListeners.add(entry)
        return Disposable { eventListeners.remove(entry) }
    }

    internal fun emit(event: ChatEvent) {
        eventListeners.filter { event.type in it.first }.forEach { it.second(event) }
    }

    internal fun store(channel: Channel): Channel {
        channels[channel.cid] = channel
        return channel
    }

    /** Pins the stored copy of [message] now; [expirationDate] is not kept (the in-memory pin does not expire). */
    fun pinMessage(message: Message, expirationDate: Date?): Call<Message> = Call.of {
        val stored = storedCopy(message)
        stored.pinned = true
        stored.pinnedAt = Date()
        stored
    }

    /** Unpins the stored copy of [message]. */
    fun unpinMessage(message: Message): Call<Message> = Call.of {
        val stored = storedCopy(message)
        stored.pinned = false
        stored.pinnedAt = null
        stored
    }

    /** The flags (reports) raised on messages, as the server keeps them for its moderators; [flagMessage] adds one. */
    val flags = java.util.concurrent.CopyOnWriteArrayList<Flag>()

    /** Flags the message [messageId] for the connected user; no user, or a message the client doesn't hold, fails. */
    fun flagMessage(messageId: String): Call<Flag> = Call.of {
        val user = currentUser ?: throw IllegalStateException("No connected user")
        channels.values.flatMap { it.messages }.first { it.id == messageId }
        Flag(user, messageId, Date()).also { flags.add(it) }
    }

    /** The stored copy of [message] in its channel; a message the client doesn't hold fails the call. */
    private fun storedCopy(message: Message): Message =
        channels[message.cid]?.messages?.first { it.id == message.id } ?: throw IllegalStateException("No message ${message.id}")

    internal fun newMessageId(): String = UUID.randomUUID().toString()

    /**
     * Set up by the Application: the settings it gives are kept; [build] makes the client the app's chat
     * screens then get from [instance]. The in-memory client has no server to reach, so the URLs, plugins,
     * logging and notification settings change nothing in it.
     */
    class Builder(val appContext: Context) {
        var apiKey: String = ""
        var baseUrl: String = "chat.stream-io-api.com"
        var cdnUrl: String = baseUrl
        val plugins: MutableList<Any> = ArrayList()
        var loggerHandler: Any? = null
        var notificationConfig: Any? = null
        var notificationHandler: Any? = null
        var socketFactory: Any? = null
        var logLevel: Any? = null

        /** Makes the client and keeps it as the one [instance] gives. */
        fun build(): ChatClient = ChatClient().also { instance = it }
    }

    companion object {
        private var instance: ChatClient? = null

        @JvmStatic
        fun instance(): ChatClient = instance ?: ChatClient().also { instance = it }

        @JvmStatic
        fun isInitialized(): Boolean = instance != null

        internal fun fieldsOf(channel: Channel): Map<String, Any?> =
            channel.extraData + mapOf(
                "cid" to channel.cid, "id" to channel.id, "type" to channel.type, "name" to channel.name,
                "members" to channel.members.map { it.userId }, "frozen" to channel.frozen,
            )
    }
}

/** Stand-in for Stream's ChannelClient: the calls on one channel of the in-memory [ChatClient]. */
class ChannelClient(private val client: ChatClient, val channelType: String, val channelId: String) {
    val cid: String get() = "$channelType:$channelId"

    private fun stored(): Channel = client.channels[cid] ?: throw IllegalStateException("No channel $cid")

    fun create(memberIds: List<String>, extraData: Map<String, Any> = emptyMap()): Call<Channel> = Call.of {
        val creator = client.getCurrentUser() ?: throw IllegalStateException("No connected user")
        val members = (listOf(creator.id) + memberIds).distinct().map { Member(client.userOf(it), channelRole = if (it == creator.id) "channel_moderator" else "channel_member") }
            .map { m -> if (m.userId == creator.id) m.copy(user = creator) else m }
        client.store(
            Channel(
                id = channelId, type = channelType, cid = cid, createdBy = creator, members = members,
                memberCount = members.size, createdAt = Date(), extraData = extraData.toMutableMap(),
                name = extraData["name"] as? String ?: "", image = extraData["image"] as? String ?: "",
            )
        )
    }

    fun watch(): Call<Channel> = Call.of { stored() }

    fun addMembers(memberIds: List<String>): Call<Channel> = Call.of {
        val channel = stored()
        val added = memberIds.filter { id -> channel.members.none { it.userId == id } }
            .map { Member(client.userOf(it), channelRole = "channel_member") }
        channel.members = channel.members + added
        channel.memberCount = channel.members.size
        channel
    }

    fun removeMembers(memberIds: List<String>): Call<Channel> = Call.of {
        val channel = stored()
        channel.members = channel.members.filter { it.userId !in memberIds }
        channel.memberCount = channel.members.size
        client.emit(ChatEvent("member.removed", cid = cid))
        channel
    }

    /** Deletes the channel: it is no longer stored, and "channel.deleted" goes out. */
    fun delete(): Call<Channel> = Call.of {
        val channel = stored()
        client.channels.remove(cid)
        client.emit(ChatEvent("channel.deleted", cid = cid))
        channel
    }

    fun queryMembers(offset: Int, limit: Int, filter: FilterObject, sort: QuerySort<Member>): Call<List<Member>> = Call.of {
        val members = stored().members.filter { filter.matches(mapOf("id" to it.userId, "name" to it.user.name)) }
        sort.sort(members).drop(offset).let { if (limit > 0) it.take(limit) else it }
    }

    fun sendMessage(message: Message): Call<Message> = Call.of {
        val channel = stored()
        val sent = message.copy(
            id = message.id.ifEmpty { client.newMessageId() }, cid = cid,
            user = client.getCurrentUser() ?: message.user, createdAt = Date(),
        )
        channel.messages = channel.messages + sent
        channel.lastMessageAt = sent.createdAt
        client.messageSentListeners.forEach { it(sent) }
        client.emit(ChatEvent("message.new", cid = cid))
        sent
    }

    fun sendMessage(message: Message, isRetrying: Boolean): Call<Message> = sendMessage(message)

    /** The current user's reaction on a stored message (the thread screen's reactions and poll votes): kept in its
     *  own and latest reactions, the count of its type recounted; an unknown message fails the call. */
    fun sendReaction(reaction: Reaction): Call<Reaction> = Call.of {
        val user = client.getCurrentUser() ?: throw IllegalStateException("No user connected")
        val stored = stored().messages.first { it.id == reaction.messageId }
        val sent = reaction.copy(user = user, userId = user.id, createdAt = Date())
        stored.ownReactions.add(sent)
        stored.latestReactions.add(sent)
        stored.reactionCounts[sent.type] = stored.latestReactions.count { it.type == sent.type }
        sent
    }

    fun deleteMessage(messageId: String): Call<Message> = Call.of {
        val channel = stored()
        val message = channel.messages.first { it.id == messageId }
        message.deletedAt = Date()
        message
    }

    /** The channel's messages that carry an attachment of one of [types], in the order they were sent. */
    fun getMessagesWithAttachments(types: List<String>): Call<List<Message>> = Call.of {
        stored().messages.filter { m -> m.attachments.any { it.type in types } }
    }

    /** The channel's pinned messages pinned before [before], in [sort] order, at most [limit]. */
    fun getPinnedMessages(limit: Int, sort: QuerySort<Message>, before: Date): Call<List<Message>> = Call.of {
        sort.sort(stored().messages.filter { it.pinned && it.pinnedAt?.before(before) != false }).take(limit)
    }

    fun getMessage(messageId: String): Call<Message> = Call.of { stored().messages.first { it.id == messageId } }

    fun create(extraData: Map<String, Any>): Call<Channel> = create(emptyList(), extraData)

    fun updateChannel(extraData: Map<String, Any>): Call<Channel> = Call.of {
        stored().apply { this.extraData.putAll(extraData); (extraData["image"] as? String)?.let { image = it } }
    }

    /** Keeps the file where it is and hands back its local URI as the uploaded file's URL. */
    fun sendFile(file: java.io.File): Call<String> = Call.of { file.toURI().toString() }
}
