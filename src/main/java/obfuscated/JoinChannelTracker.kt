package obfuscated

import io.getstream.chat.android.client.utils.Result

/**
 * Logs how a group join on the Groups page went (written from its callers, the join callbacks): the join call's
 * latency since [startTime], its outcome and the user and group, through the chat latency log ([EventTracker]).
 */
class JoinChannelTracker {
    fun track(startTime: Long, userId: String, cid: String, result: Result<*>) {
        EventTracker().track(
            1, startTime, ChatConnectionNames.getConnectionName(4),
            if (result.isSuccess) "success" else "error", "userId=$userId, cid=$cid",
            if (result.isSuccess) "" else result.error().message.orEmpty(),
        )
    }
}
