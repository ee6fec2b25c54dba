/*
 * Declares one contract that produces a query outcome from a request context, two ids, a count, a
 * filter, a sort and an item list; implementers are also Orderable.
 */
package obfuscated

import io.getstream.chat.android.core.internal.InternalStreamChatApi

@InternalStreamChatApi
public interface ChannelQueryFlowProvider : Orderable {
    public fun queryChannels(
        context: RequestContext,
        firstId: String,
        secondId: String,
        count: Int,
        filter: IdentityKey,
        sort: QuerySorter<*>,
        items: List<*>,
    ): QueryOutcome
}
