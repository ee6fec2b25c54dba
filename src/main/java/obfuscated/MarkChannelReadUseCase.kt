/*
 * Marks a channel as read for the current user after a chain of checks: read events enabled in the
 * config, at least one message, a newest message later than the last read event, a current user,
 * and a network connection. Each check that fails logs a reason, and the call then returns an
 * error CallResult. Only the path that passes every check stores the newest message time on the
 * controller. That path also hands the channel state a one-element read list for the current user
 * and returns success.
 */
package obfuscated

import io.getstream.chat.android.client.models.ChannelUserRead

public class MarkChannelReadUseCase(
    val dependencies: MarkReadDependencies,
) : ChannelReadMarker {

    override suspend fun markChannelRead(
        channelType: String,
        channelId: String,
    ): CallResult<Unit> {
        return with(dependencies) {
            val controller = channelControllerFactory.controller(channelType, channelId)

            var didUpdateRead = false
            if (controller.config.value.readEventsEnabled) {
                val messages = controller.messages.value
                if (messages.isEmpty()) {
                    logger.d("No messages; nothing to mark read.")
                } else {
                    // The last element of the message list is taken as the newest message.
                    val createdAt = messages.last().createdAt
                    // Example: with a last read of 10:00, a newest message at 10:05 proceeds,
                    // while one at exactly 10:00 or with no date stops. With no earlier read event
                    // the check passes even when the date is null.
                    val lastRead = controller.lastMarkReadEvent
                    // Only mark read when the newest message is after the last read event
                    if (lastRead != null && (createdAt == null || !createdAt.after(lastRead))) {
                        logger.d(
                            "Last message date [" + createdAt + "] is not after last read event [" +
                                controller.lastMarkReadEvent + "]; no need to update."
                        )
                    } else {
                        val user = clientState.currentUser()
                        if (user == null) {
                            logger.d("Cannot mark read because user is not set!")
                        } else if (!networkStateProvider.isOnline()) {
                            logger.d("Cannot mark read because user is offline!")
                        } else {
                            // Stored before the repository update, so the next call compares
                            // against this message's time.
                            controller.lastMarkReadEvent = createdAt
                            val channelState = chatRepository.channelState(channelType, channelId)
                            val reads = listOf(ChannelUserRead(user, controller.lastMarkReadEvent))
                            channelState.reads.update(reads)
                            didUpdateRead = true
                        }
                    }
                }
            }

            if (didUpdateRead) {
                CallResult(Unit)
            } else {
                CallResult<Unit>(null, CallError("Can not mark channel as read with channel id: $channelId"))
            }
        }
    }
}
