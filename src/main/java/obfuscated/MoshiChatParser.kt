/*
 * Converts between JSON and the chat client's models using one lazily built Moshi instance with
 * custom date and DTO adapters. Incoming events are decoded as DTOs, mapped to domain events, and
 * the messages they carry are stamped with the event's cid. HTTP and socket error bodies become
 * ChatError2 values, with generic error codes used when reading or parsing fails. The adapter
 * fields are created at construction, so building the parser also builds Moshi.
 */
package obfuscated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.getstream.chat.android.client.api2.model.dto.ChatEventDto
import io.getstream.chat.android.client.api2.model.dto.UpstreamConnectedEventDto
import io.getstream.chat.android.client.api2.model.response.SocketErrorResponse
import io.getstream.chat.android.client.parser2.adapters.AttachmentDtoAdapter
import io.getstream.chat.android.client.parser2.adapters.DateAdapter
import io.getstream.chat.android.client.parser2.adapters.DownstreamChannelDtoAdapter
import io.getstream.chat.android.client.parser2.adapters.DownstreamMessageDtoAdapter
import io.getstream.chat.android.client.parser2.adapters.DownstreamReactionDtoAdapter
import io.getstream.chat.android.client.parser2.adapters.DownstreamUserDtoAdapter
import io.getstream.chat.android.client.parser2.adapters.UpstreamChannelDtoAdapter
import io.getstream.chat.android.client.parser2.adapters.UpstreamMessageDtoAdapter
import io.getstream.chat.android.client.parser2.adapters.UpstreamReactionDtoAdapter
import io.getstream.chat.android.client.parser2.adapters.UpstreamUserDtoAdapter
import java.io.IOException
import java.util.Date

internal class MoshiChatParser : ChatParser {

    /**
     * Every adapter in this class comes from this one instance, so all of them share the
     * registrations made in moshiLazy.
     */
    val moshi: Moshi
        get() = moshiLazy.value

    /**
     * Must stay declared above the adapter fields: property initializers run top to bottom, and
     * mapAdapter reads moshi during construction, which would fail if moshiLazy were still unset.
     */
    private val moshiLazy = lazy {
        Moshi.Builder()
            .add(Date::class.java, DateAdapter())
            .add(ChatEventDtoAdapterFactory())
            .add(DownstreamMessageDtoAdapter.c)
            .add(UpstreamMessageDtoAdapter.c)
            .add(DownstreamChannelDtoAdapter.c)
            .add(UpstreamChannelDtoAdapter.c)
            .add(AttachmentDtoAdapter.c)
            .add(DownstreamReactionDtoAdapter.c)
            .add(UpstreamReactionDtoAdapter.c)
            .add(DownstreamUserDtoAdapter.c)
            .add(UpstreamUserDtoAdapter.c)
            .build()
    }
    /**
     * Used by toJson2 for any map value, whatever its key and value types.
     */
    private val mapAdapter: JsonAdapter<MutableMap<*, *>> = moshi.adapter(MutableMap::class.java)

    private val upstreamConnectedEventAdapter: JsonAdapter<UpstreamConnectedEventDto> =
        moshi.adapter(UpstreamConnectedEventDto::class.java)

    /**
     * Dispatches on exact class equality, so a subtype of Event, SocketErrorMessage or
     * ErrorResponseBody is not routed to those branches and goes to the generic adapter instead.
     * Malformed input or a JSON null throws, through Moshi or the !! checks, and fromJsonOrError
     * and parseError catch that.
     */
    @Throws(IOException::class)
    fun <T> fromJson2(raw: String, c: Class<T>): T =
        if (c == Event::class.java) {
            // Only the event kinds tested below get their message stamped with the event's cid;
            // any other event is returned unchanged.
            val rawEvent = chatEventAdapter.fromJson(raw)!!.toDomain()
            if (rawEvent is NewMessageEvent) {
                rawEvent.message.enrichWithCid(rawEvent.cid)
            } else if (rawEvent is MessageUpdatedEvent) {
                rawEvent.message.enrichWithCid(rawEvent.cid)
            } else if (rawEvent is MessageDeletedEvent) {
                rawEvent.message.enrichWithCid(rawEvent.cid)
            } else if (rawEvent is ReactionNewEvent) {
                rawEvent.message.enrichWithCid(rawEvent.cid)
            } else if (rawEvent is ReactionUpdateEvent) {
                rawEvent.message.enrichWithCid(rawEvent.cid)
            } else if (rawEvent is ReactionDeletedEvent) {
                rawEvent.message.enrichWithCid(rawEvent.cid)
            } else if (rawEvent is ChannelCreatedEvent) {
                // The channel created, deleted and updated events carry an optional message, hence
                // the safe calls; ChannelUpdatedByUserEvent's message is read without one.
                rawEvent.message?.enrichWithCid(rawEvent.cid)
            } else if (rawEvent is ChannelDeletedEvent) {
                rawEvent.message?.enrichWithCid(rawEvent.cid)
            } else if (rawEvent is ChannelUpdatedEvent) {
                rawEvent.message?.enrichWithCid(rawEvent.cid)
            } else if (rawEvent is ChannelUpdatedByUserEvent) {
                rawEvent.message.enrichWithCid(rawEvent.cid)
            }
            // Unchecked cast that is correct only because this branch runs when c is exactly
            // Event.
            rawEvent as T
        } else if (c == SocketErrorMessage::class.java) {
            val rawSocketString = socketErrorResponseAdapter.fromJson(raw)!!
            // A socket error payload without an error object yields SocketErrorMessage(null)
            // rather than a failure.
            val socketError: SocketErrorResponse.ErrorResponse? = rawSocketString.error
            val error: ErrorResponseBody? = socketError?.toErrorResponseBody()
            SocketErrorMessage(error) as T
        } else if (c == ErrorResponseBody::class.java) {
            val rawErrorResponse = errorResponseAdapter.fromJson(raw)!!
            rawErrorResponse.toErrorResponseBody() as T
        } else {
            // Any other class uses the adapter Moshi resolves for it, looked up on every call
            // rather than kept in a field.
            moshi.adapter(c).fromJson(raw)!!
        }

    /**
     * This adapter and the next two are used only by fromJson2 and are built during construction,
     * before any call can reach it.
     */
    private val socketErrorResponseAdapter: JsonAdapter<SocketErrorResponse> =
        moshi.adapter(SocketErrorResponse::class.java)
    private val errorResponseAdapter: JsonAdapter<SocketErrorResponse.ErrorResponse> =
        moshi.adapter(SocketErrorResponse.ErrorResponse::class.java)
    private val chatEventAdapter: JsonAdapter<ChatEventDto> =
        moshi.adapter(ChatEventDto::class.java)

    /**
     * Failures while reading or parsing the body end in a ChatError2 that carries the response's
     * status code, instead of propagating.
     */
    override fun parseError(response: ResponseData): ChatError2 {
        val statusCode = response.code

        return try {
            val rawBody = response.body().string()

            // This return leaves parseError at once with NO_ERROR_BODY and skips the parse attempt
            // below.
            if (rawBody.isEmpty()) {
                val httpError = ErrorCode.NO_ERROR_BODY
                return ChatError2(
                    statusCode = statusCode,
                    message = httpError.getDescription(),
                    cause = null,
                    errorCode = httpError.getCode()
                )
            }

            // Parse failures are absorbed here, so a body that is not JSON still reaches the
            // caller as the error message text.
            val errorBody: ErrorResponseBody = try {
                fromJson2(rawBody, ErrorResponseBody::class.java)
            } catch (e: Throwable) {
                // if the response body can't be parsed into ErrorResponseBody, write its contents into
                // the message
                ErrorResponseBody().apply {
                    message = rawBody
                }
            }
            // Example: message "Bad request" with a blank moreInfo and empty details gives just
            // "Bad request"; a non-blank moreInfo adds a line pointing to it, and non-empty
            // details add another line.
            ChatError2(
                statusCode = statusCode,
                message = errorBody.message + (if (!StringUtils2.isBlank(errorBody.moreInfo)) {
                    "\nMore information available at ${errorBody.moreInfo}"
                } else "") + (if (errorBody.details.isNotEmpty()) {
                    "\nError details: ${errorBody.details}"
                } else {
                    ""
                }),
                cause = ChatParser.Errors.causeOf(errorBody),
                errorCode = errorBody.code
            )
        } catch (e: Throwable) {
            // Reached when reading the body or building the error throws; the failure is logged
            // and reported as NETWORK_FAILED with the throwable as cause.
            ChatSocketConfig.Shared.logger.logError(
                ChatParser::class.java.simpleName,
                e
            )
            val httpError = ErrorCode.NETWORK_FAILED
            ChatError2(
                statusCode = statusCode,
                message = httpError.getDescription(),
                cause = e,
                errorCode = httpError.getCode()
            )
        }
    }

    override fun toJson2(any: Any): String {
        // Maps are checked first, so any value that is a map is serialized with mapAdapter even if
        // it also matches a later branch.
        return if (MutableMap::class.java.isAssignableFrom(any.javaClass)) {
            mapAdapter.toJson(any as MutableMap<*, *>)
        } else if (any is ConnectedEvent) {
            // A ConnectedEvent is written as its upstream DTO, with its user converted through
            // ActivityScope.toUpstreamDto.
            val dto = UpstreamConnectedEventDto(
                type = any.type,
                createdAt = any.createdAt,
                me = ActivityScope.toUpstreamDto(any.me),
                connectionId = any.connectionId
            )
            upstreamConnectedEventAdapter.toJson(dto)
        } else {
            // Other values use the adapter for their runtime class, not their declared type.
            moshi.adapter(any.javaClass).toJson(any)
        }
    }

    /**
     * Wraps fromJson2 so any Throwable becomes a failed Result2 whose message names the target
     * class and the raw input.
     */
    override fun <T> fromJsonOrError(raw: String, c: Class<T>): Result2<T> =
        try {
            Result2(fromJson2(raw, c))
        } catch (t: Throwable) {
            Result2(
                t = ThrowableHolder(
                    t = t,
                    message = "fromJsonOrError error parsing of $c into $raw"
                )
            )
        }

    /**
     * Unlike parseError, the status code comes from the parsed body, details are not appended and
     * there is no raw-text fallback: any failure yields status -1 with NETWORK_FAILED.
     */
    override fun parseErrorBody(body: ResponseContent): ChatError2 {
        return try {
            val errorBody = fromJson2(body.string(), ErrorResponseBody::class.java)
            ChatError2(
                statusCode = errorBody.statusCode,
                message = errorBody.message + if (!StringUtils2.isBlank(errorBody.moreInfo)) {
                    "\nMore information available at ${errorBody.moreInfo}"
                } else "",
                cause = null,
                errorCode = errorBody.code
            )
        } catch (e: Throwable) {
            ChatSocketConfig.Shared.logger.logError(
                ChatParser::class.java.simpleName,
                e
            )
            val httpError = ErrorCode.NETWORK_FAILED
            ChatError2(
                statusCode = -1,
                message = httpError.getDescription(),
                cause = e,
                errorCode = httpError.getCode()
            )
        }
    }

    /**
     * Adds two converter factories built on this parser's Moshi instance, the second wrapping a
     * ReactionAdapterFactory, and returns the same builder.
     */
    override fun addAdapters(builder: RestClient.Builder): RestClient.Builder {
        builder.converterFactories.add(DateAdapterFactory(moshi))
        builder.converterFactories.add(
            ErrorAdapterFactory(
                ReactionAdapterFactory(moshi)
            )
        )
        return builder
    }
}
