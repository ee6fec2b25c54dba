package obfuscated

import io.getstream.chat.android.client.models.TypingEvent

/**
 * Emits all typing events of the given channel state into this collector.
 *
 * @param channelState The state of the channel whose typing events are emitted.
 */
internal suspend fun gj2<TypingEvent>.collectTypingEvents(channelState: mj0) {
    // Suspends the caller while the values of channelState.M() are sent into this collector.
    pl7.i(this, channelState.M())
}
