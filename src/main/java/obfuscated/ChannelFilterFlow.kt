package obfuscated

import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.client.models.User

/**
 * Each upstream user becomes exactly one downstream filter, rebuilt on every emission.
 */
class ChannelFilterFlow(
    val upstream: SuspendCollector<User?>,
    val filters: Filters,
) : SuspendCollector<FilterCondition?> {

    override suspend fun collect(collector: FlowCollector<FilterCondition?>) {
        upstream.collect(FilterCollector(collector, filters))
    }

    class FilterCollector<T>(
        val downstream: FlowCollector<FilterCondition?>,
        val filters: Filters,
    ) : FlowCollector<T> {

        // Maps the current user to a filter for the messaging channels they are a member of, or null without a user.
        override suspend fun emit(value: T) {
            // Unchecked cast: an upstream value that is not a User throws ClassCastException here.
            val channelFilter = (value as User?)?.let {
                Filters.and(
                    Filters.eq("type", "messaging"),
                    Filters.`in`("members", CollectionUtils.singletonListOf(it.id)),
                )
            }

            // A null filter is still emitted, so collectors see the user going away.
            downstream.emit(channelFilter)
        }
    }
}
