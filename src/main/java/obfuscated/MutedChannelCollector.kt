package obfuscated

internal class MutedChannelCollector<T>(
    private val downstream: FlowCollector<Boolean>,
    private val channelProvider: ChannelQuery
) : FlowCollector<T> {

    // Each upstream value is replaced by whether the current channel is a direct message
    override suspend fun emit(value: T) {
        // Suspends until the chat state is ready; a null state or channel emits false.
        val state = channelProvider.chatState.await()
        downstream.emit(state?.channel?.isDirectMessage() == true)
    }
}
