/*
 * Error callback for a giphy shuffle: it builds a message from the event's message id, the error
 * text and the cause's message, which is null when there is no cause, then passes it to
 * appendAndLog with the view model's logger.
 */
package obfuscated

private class GiphyShuffleErrorLogger(
            private val viewModel: BindingHost,
            private val event: BindingHost.Event.ShuffleGiphy,
        ) : Function1<ThrowableHolder, Unit> {
            override fun invoke(chatError: ThrowableHolder) {
                val builder = StringBuilder("Could not shuffle giphy for message id: ").append(event.message.id)
                    .append(". Error: ").append(chatError.message).append(". Cause: ")
                appendAndLog(builder, chatError.cause?.message, viewModel.logger)
            }
        }
