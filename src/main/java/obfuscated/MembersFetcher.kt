package obfuscated

import io.getstream.chat.android.client.models.Member
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Emits the members of the given channel state into the collector.
class MembersFetcher : suspend (FlowCollector<List<Member>>, Any?) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<List<Member>>, channelState: Any?) {
        // Throws ClassCastException for anything other than a ChannelState, including null.
        // emitAll suspends until membersFlow completes.
        val membersFlow = (channelState as ChannelState).members
        flowCollector.emitAll(membersFlow)
    }
}
