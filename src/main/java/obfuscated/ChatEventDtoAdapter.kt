/*
 * Decodes chat event JSON into the matching ChatEventDto subtype with Moshi. It picks the subtype
 * from the event's "type" string and, for a few types, from whether a key such as cid, me or user
 * is present. fromJson first reads the whole object into a generic map, strips entries whose value
 * is null, picks one of the per-type adapters built at construction, and lets that adapter convert
 * the stripped map with fromJsonValue. An object with no type, a non-string type or an unlisted
 * type becomes an UnknownEventDto that keeps the stripped map. Encoding is not implemented, and
 * toJson always throws.
 */
package obfuscated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import io.getstream.chat.android.client.api2.model.dto.ChannelDeletedEventDto
import io.getstream.chat.android.client.api2.model.dto.ChannelHiddenEventDto
import io.getstream.chat.android.client.api2.model.dto.ChannelTruncatedEventDto
import io.getstream.chat.android.client.api2.model.dto.ChannelUpdatedByUserEventDto
import io.getstream.chat.android.client.api2.model.dto.ChannelUpdatedEventDto
import io.getstream.chat.android.client.api2.model.dto.ChannelUserBannedEventDto
import io.getstream.chat.android.client.api2.model.dto.ChannelUserUnbannedEventDto
import io.getstream.chat.android.client.api2.model.dto.ChannelVisibleEventDto
import io.getstream.chat.android.client.api2.model.dto.ChatEventDto
import io.getstream.chat.android.client.api2.model.dto.ConnectedEventDto
import io.getstream.chat.android.client.api2.model.dto.DownstreamUserDto
import io.getstream.chat.android.client.api2.model.dto.GlobalUserBannedEventDto
import io.getstream.chat.android.client.api2.model.dto.GlobalUserUnbannedEventDto
import io.getstream.chat.android.client.api2.model.dto.HealthEventDto
import io.getstream.chat.android.client.api2.model.dto.MarkAllReadEventDto
import io.getstream.chat.android.client.api2.model.dto.MemberAddedEventDto
import io.getstream.chat.android.client.api2.model.dto.MemberRemovedEventDto
import io.getstream.chat.android.client.api2.model.dto.MemberUpdatedEventDto
import io.getstream.chat.android.client.api2.model.dto.MessageDeletedEventDto
import io.getstream.chat.android.client.api2.model.dto.MessageReadEventDto
import io.getstream.chat.android.client.api2.model.dto.MessageUpdatedEventDto
import io.getstream.chat.android.client.api2.model.dto.NewMessageEventDto
import io.getstream.chat.android.client.api2.model.dto.NotificationAddedToChannelEventDto
import io.getstream.chat.android.client.api2.model.dto.NotificationChannelDeletedEventDto
import io.getstream.chat.android.client.api2.model.dto.NotificationChannelMutesUpdatedEventDto
import io.getstream.chat.android.client.api2.model.dto.NotificationChannelTruncatedEventDto
import io.getstream.chat.android.client.api2.model.dto.NotificationInviteAcceptedEventDto
import io.getstream.chat.android.client.api2.model.dto.NotificationInviteRejectedEventDto
import io.getstream.chat.android.client.api2.model.dto.NotificationInvitedEventDto
import io.getstream.chat.android.client.api2.model.dto.NotificationMarkReadEventDto
import io.getstream.chat.android.client.api2.model.dto.NotificationMessageNewEventDto
import io.getstream.chat.android.client.api2.model.dto.NotificationMutesUpdatedEventDto
import io.getstream.chat.android.client.api2.model.dto.NotificationRemovedFromChannelEventDto
import io.getstream.chat.android.client.api2.model.dto.ReactionDeletedEventDto
import io.getstream.chat.android.client.api2.model.dto.ReactionNewEventDto
import io.getstream.chat.android.client.api2.model.dto.ReactionUpdateEventDto
import io.getstream.chat.android.client.api2.model.dto.TypingStartEventDto
import io.getstream.chat.android.client.api2.model.dto.TypingStopEventDto
import io.getstream.chat.android.client.api2.model.dto.UnknownEventDto
import io.getstream.chat.android.client.api2.model.dto.UserDeletedEventDto
import io.getstream.chat.android.client.api2.model.dto.UserPresenceChangedEventDto
import io.getstream.chat.android.client.api2.model.dto.UserStartWatchingEventDto
import io.getstream.chat.android.client.api2.model.dto.UserStopWatchingEventDto
import io.getstream.chat.android.client.api2.model.dto.UserUpdatedEventDto

import java.util.Date

/**
 * The Moshi instance passed in must be able to supply adapters for every DTO class below. All
 * these lookups run while the object is being constructed, because property initializers execute
 * then, so a missing adapter fails at construction rather than at the first event. The same
 * instance is used again during decoding for Date and DownstreamUserDto.
 */
class ChatEventDtoAdapter(private val moshi: Moshi) : JsonAdapter<ChatEventDto>() {

    // Serialization of events is not supported
    override fun toJson(writer: JsonWriter, value: ChatEventDto?) {
        // error() throws IllegalStateException with the value's toString in the message, so every
        // attempt to write an event fails, including a null one.
        error("Can't convert this event to Json $value")
    }

    /**
     * Generic adapter that reads the raw event object. Moshi fills the Any values with its
     * standard types, so numbers arrive as Double, nested objects as maps and arrays as lists. The
     * per-type adapters later convert these back through fromJsonValue.
     */
    private val mapAdapter = moshi.adapter<Map<String, Any?>>(
        Types.newParameterizedType(
            Map::class.java, String::class.java, Any::class.java
        )
    )
    /**
     * One adapter per event DTO, looked up once here and reused for every event. Each is reached
     * only through the type switch in fromJson, and markAllReadEventAdapter is shared by two type
     * strings.
     */
    private val connectedEventAdapter: JsonAdapter<ConnectedEventDto> =
        moshi.adapter(ConnectedEventDto::class.java)
    private val healthEventAdapter: JsonAdapter<HealthEventDto> =
        moshi.adapter(HealthEventDto::class.java)
    private val newMessageEventAdapter: JsonAdapter<NewMessageEventDto> =
        moshi.adapter(NewMessageEventDto::class.java)
    private val messageDeletedEventAdapter: JsonAdapter<MessageDeletedEventDto> =
        moshi.adapter(MessageDeletedEventDto::class.java)
    private val messageUpdatedEventAdapter: JsonAdapter<MessageUpdatedEventDto> =
        moshi.adapter(MessageUpdatedEventDto::class.java)
    private val messageReadEventAdapter: JsonAdapter<MessageReadEventDto> =
        moshi.adapter(MessageReadEventDto::class.java)
    private val typingStartEventAdapter: JsonAdapter<TypingStartEventDto> =
        moshi.adapter(TypingStartEventDto::class.java)
    private val typingStopEventAdapter: JsonAdapter<TypingStopEventDto> =
        moshi.adapter(TypingStopEventDto::class.java)
    private val reactionNewEventAdapter: JsonAdapter<ReactionNewEventDto> =
        moshi.adapter(ReactionNewEventDto::class.java)
    private val reactionUpdateEventAdapter: JsonAdapter<ReactionUpdateEventDto> =
        moshi.adapter(ReactionUpdateEventDto::class.java)
    private val reactionDeletedEventAdapter: JsonAdapter<ReactionDeletedEventDto> =
        moshi.adapter(ReactionDeletedEventDto::class.java)
    private val memberAddedEventAdapter: JsonAdapter<MemberAddedEventDto> =
        moshi.adapter(MemberAddedEventDto::class.java)
    private val memberRemovedEventAdapter: JsonAdapter<MemberRemovedEventDto> =
        moshi.adapter(MemberRemovedEventDto::class.java)
    private val memberUpdatedEventAdapter: JsonAdapter<MemberUpdatedEventDto> =
        moshi.adapter(MemberUpdatedEventDto::class.java)
    private val channelUpdatedByUserEventAdapter: JsonAdapter<ChannelUpdatedByUserEventDto> =
        moshi.adapter(ChannelUpdatedByUserEventDto::class.java)
    private val channelUpdatedEventAdapter: JsonAdapter<ChannelUpdatedEventDto> =
        moshi.adapter(ChannelUpdatedEventDto::class.java)
    private val channelHiddenEventAdapter: JsonAdapter<ChannelHiddenEventDto> =
        moshi.adapter(ChannelHiddenEventDto::class.java)
    private val channelDeletedEventAdapter: JsonAdapter<ChannelDeletedEventDto> =
        moshi.adapter(ChannelDeletedEventDto::class.java)
    private val channelVisibleEventAdapter: JsonAdapter<ChannelVisibleEventDto> =
        moshi.adapter(ChannelVisibleEventDto::class.java)
    private val channelTruncatedEventAdapter: JsonAdapter<ChannelTruncatedEventDto> =
        moshi.adapter(ChannelTruncatedEventDto::class.java)
    private val userStartWatchingEventAdapter: JsonAdapter<UserStartWatchingEventDto> =
        moshi.adapter(UserStartWatchingEventDto::class.java)
    private val userStopWatchingEventAdapter: JsonAdapter<UserStopWatchingEventDto> =
        moshi.adapter(UserStopWatchingEventDto::class.java)
    private val notificationAddedToChannelEventAdapter: JsonAdapter<NotificationAddedToChannelEventDto> =
        moshi.adapter(NotificationAddedToChannelEventDto::class.java)
    private val notificationMarkReadEventAdapter: JsonAdapter<NotificationMarkReadEventDto> =
        moshi.adapter(NotificationMarkReadEventDto::class.java)
    private val markAllReadEventAdapter: JsonAdapter<MarkAllReadEventDto> =
        moshi.adapter(MarkAllReadEventDto::class.java)
    private val notificationMessageNewEventAdapter: JsonAdapter<NotificationMessageNewEventDto> =
        moshi.adapter(NotificationMessageNewEventDto::class.java)
    private val notificationInvitedEventAdapter: JsonAdapter<NotificationInvitedEventDto> =
        moshi.adapter(NotificationInvitedEventDto::class.java)
    private val notificationInviteAcceptedEventAdapter: JsonAdapter<NotificationInviteAcceptedEventDto> =
        moshi.adapter(NotificationInviteAcceptedEventDto::class.java)
    private val notificationInviteRejectedEventAdapter: JsonAdapter<NotificationInviteRejectedEventDto> =
        moshi.adapter(NotificationInviteRejectedEventDto::class.java)
    private val notificationRemovedFromChannelEventAdapter: JsonAdapter<NotificationRemovedFromChannelEventDto> =
        moshi.adapter(NotificationRemovedFromChannelEventDto::class.java)
    private val notificationMutesUpdatedEventAdapter: JsonAdapter<NotificationMutesUpdatedEventDto> =
        moshi.adapter(NotificationMutesUpdatedEventDto::class.java)
    private val notificationChannelMutesUpdatedEventAdapter: JsonAdapter<NotificationChannelMutesUpdatedEventDto> =
        moshi.adapter(NotificationChannelMutesUpdatedEventDto::class.java)
    private val notificationChannelDeletedEventAdapter: JsonAdapter<NotificationChannelDeletedEventDto> =
        moshi.adapter(NotificationChannelDeletedEventDto::class.java)
    private val notificationChannelTruncatedEventAdapter: JsonAdapter<NotificationChannelTruncatedEventDto> =
        moshi.adapter(NotificationChannelTruncatedEventDto::class.java)
    private val userPresenceChangedEventAdapter: JsonAdapter<UserPresenceChangedEventDto> =
        moshi.adapter(UserPresenceChangedEventDto::class.java)
    private val userUpdatedEventAdapter: JsonAdapter<UserUpdatedEventDto> =
        moshi.adapter(UserUpdatedEventDto::class.java)
    private val userDeletedEventAdapter: JsonAdapter<UserDeletedEventDto> =
        moshi.adapter(UserDeletedEventDto::class.java)
    private val channelUserBannedEventAdapter: JsonAdapter<ChannelUserBannedEventDto> =
        moshi.adapter(ChannelUserBannedEventDto::class.java)
    private val globalUserBannedEventAdapter: JsonAdapter<GlobalUserBannedEventDto> =
        moshi.adapter(GlobalUserBannedEventDto::class.java)
    private val channelUserUnbannedEventAdapter: JsonAdapter<ChannelUserUnbannedEventDto> =
        moshi.adapter(ChannelUserUnbannedEventDto::class.java)
    private val globalUserUnbannedEventAdapter: JsonAdapter<GlobalUserUnbannedEventDto> =
        moshi.adapter(GlobalUserUnbannedEventDto::class.java)

    /**
     * Reads one complete JSON value from the reader before deciding anything, because the keys
     * that pick the subtype can appear anywhere in the object. The DTO is then built from the
     * in-memory map, not from the stream.
     */
    override fun fromJson(reader: JsonReader): ChatEventDto? {
        if (reader.peek() == JsonReader.Token.NULL) {
            // nextNull consumes the null token and returns null, so a JSON null yields a null
            // event rather than an UnknownEventDto.
            return reader.nextNull()
        }

        // The null token is handled above, so the !! only asserts that the map adapter returned a
        // value for a non-null token.
        val jsonMap: Map<String, Any?> = mapAdapter.fromJson(reader)!!

        // Entries whose value is JSON null are dropped. For every check below and for the DTO
        // adapters, a key sent as null therefore looks the same as a missing key. For example,
        // {"type":"user.banned","cid":null} selects the global banned adapter, not the channel
        // one.
        val noNullsMap = mutableMapOf<String, Any>()
        for ((key, value) in jsonMap) {
            if (value != null) noNullsMap[key] = value
        }

        // as? yields null when type is absent, was sent as null, or is not a string (a numeric
        // type such as 5 arrives as the Double 5.0). All three cases fall through to
        // UnknownEventDto with the default type name.
        val type = noNullsMap["type"] as? String
        if (type != null) {
            // Maps each known type string to its adapter. An unlisted string gives null and also
            // ends up as UnknownEventDto, which keeps that original type string.
            val adapter = when (type) {
                "health.check" -> when {
                    // health.check has two shapes: one with a me key decodes as ConnectedEventDto,
                    // and any other decodes as HealthEventDto.
                    noNullsMap.containsKey("me") -> connectedEventAdapter
                    else -> healthEventAdapter
                }
                "message.deleted" -> messageDeletedEventAdapter
                "message.new" -> newMessageEventAdapter
                "message.updated" -> messageUpdatedEventAdapter
                "message.read" -> when {
                    // A message.read that carries cid decodes as MessageReadEventDto. Without cid
                    // it decodes as MarkAllReadEventDto.
                    noNullsMap.containsKey("cid") -> messageReadEventAdapter
                    else -> markAllReadEventAdapter
                }
                "typing.start" -> typingStartEventAdapter
                "typing.stop" -> typingStopEventAdapter
                "reaction.new" -> reactionNewEventAdapter
                "reaction.updated" -> reactionUpdateEventAdapter
                "reaction.deleted" -> reactionDeletedEventAdapter
                "member.added" -> memberAddedEventAdapter
                "member.removed" -> memberRemovedEventAdapter
                "member.updated" -> memberUpdatedEventAdapter
                "channel.updated" -> when {
                    // channel.updated with a non-null user selects the by-user DTO, and otherwise
                    // the plain channel update DTO.
                    noNullsMap.containsKey("user") -> channelUpdatedByUserEventAdapter
                    else -> channelUpdatedEventAdapter
                }
                "channel.hidden" -> channelHiddenEventAdapter
                "channel.deleted" -> channelDeletedEventAdapter
                "channel.visible" -> channelVisibleEventAdapter
                "channel.truncated" -> channelTruncatedEventAdapter
                "user.watching.start" -> userStartWatchingEventAdapter
                "user.watching.stop" -> userStopWatchingEventAdapter
                "notification.added_to_channel" -> notificationAddedToChannelEventAdapter
                "notification.mark_read" ->
                    when {
                        // Same cid rule as message.read: without cid, notification.mark_read also
                        // decodes as MarkAllReadEventDto.
                        noNullsMap.containsKey("cid") -> notificationMarkReadEventAdapter
                        else -> markAllReadEventAdapter
                    }
                "notification.message_new" -> notificationMessageNewEventAdapter
                "notification.invited" -> notificationInvitedEventAdapter
                "notification.invite_accepted" -> notificationInviteAcceptedEventAdapter
                "notification.invite_rejected" -> notificationInviteRejectedEventAdapter
                "notification.removed_from_channel" -> notificationRemovedFromChannelEventAdapter
                "notification.mutes_updated" -> notificationMutesUpdatedEventAdapter
                "notification.channel_mutes_updated" -> notificationChannelMutesUpdatedEventAdapter
                "notification.channel_deleted" -> notificationChannelDeletedEventAdapter
                "notification.channel_truncated" -> notificationChannelTruncatedEventAdapter
                "user.presence.changed" -> userPresenceChangedEventAdapter
                "user.updated" -> userUpdatedEventAdapter
                "user.deleted" -> userDeletedEventAdapter
                "user.banned" -> when {
                    // With cid present the ban decodes as the channel-scoped DTO, and without it
                    // as the global one. user.unbanned below follows the same rule.
                    noNullsMap.containsKey("cid") -> channelUserBannedEventAdapter
                    else -> globalUserBannedEventAdapter
                }
                "user.unbanned" -> when {
                    noNullsMap.containsKey("cid") -> channelUserUnbannedEventAdapter
                    else -> globalUserUnbannedEventAdapter
                }
                else -> null
            }

            if (adapter != null) {
                // fromJsonValue converts the stripped map, so the chosen DTO adapter never sees
                // explicit nulls. If that adapter throws, the exception propagates and no
                // UnknownEventDto is produced.
                return adapter.fromJsonValue(noNullsMap)
            }
        }

        // Fallback for a missing, non-string or unlisted type: the type defaults to
        // "unknown_event" only when it was not a string. created_at must decode to a Date because
        // of the !!, while user goes through the DownstreamUserDto adapter without !! and may come
        // back null. The stripped map is passed along whole.
        return UnknownEventDto(
            type ?: "unknown_event",
            moshi.adapter<Date>(Date::class.java)
                .fromJsonValue(noNullsMap["created_at"])!!,
            moshi.adapter(DownstreamUserDto::class.java)
                .fromJsonValue(noNullsMap["user"]),
            noNullsMap,
        )
    }
}
