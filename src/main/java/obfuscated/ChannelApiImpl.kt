/*
 * Persists and restores query-channels results through the writer, keyed by a string built from
 * the filter and sort hash codes. handleEvent turns a spec into an entity and inserts it.
 * queryChannel rebuilds the same key, looks the entity up and converts it back into a spec. Both
 * use the one key factory held in the companion, so a lookup finds only what was saved for a
 * filter and sort key with the same hashes.
 */
package obfuscated

import io.getstream.chat.android.client.models.Channel

internal class ChannelApiImpl(private val queryChannelsDao: OneDimensionalWriter) : ChannelApi2 {

    /**
    Save the query result for given Key
     */
    override suspend fun handleEvent(spec: QueryChannelsSpec) {
        // The key is "filterHash-sortKeyHash"; for example, hashes 17 and 42 give "17-42".
        // Different pairs whose hashes coincide share one key.
        val key: String = keyFactory.buildKey(spec.filter, spec.querySort)
        queryChannelsDao.insertEntity(
            QueryChannelsEntity(
                queryChannelsSpecId = key,
                filter = spec.filter,
                querySort = spec.querySort,
                channelIds = spec.channelIds.toList(),
            ),
        )
    }

    /**
    Get query result for the given filter and sort
     */
    override suspend fun queryChannel(
        filter: IdentityKey,
        querySort: QuerySorter<Channel>,
    ): QueryChannelsSpec? {
        // When no entity is stored under the key, the method returns null rather than an empty
        // spec.
        val entity: QueryChannelsEntity = queryChannelsDao.queryByName(
            keyFactory.buildKey(filter, querySort),
        ) ?: return null
        return QueryChannelsSpec(
            filter = entity.filter,
            sort = entity.querySort,
        ).apply {
            // channelIds is set after construction because the constructor takes only filter and
            // sort; the stored list is turned into a set, so duplicate ids collapse.
            channelIds = entity.channelIds.toSet()
        }
    }

    companion object {
        private val keyFactory = ChannelKeyFactory()
    }

    /**
     * Returns a key for the given filter and sort.
     */
    private class ChannelKeyFactory {
        fun buildKey(filter: IdentityKey, sort: QuerySorter<Channel>): String = "${filter.hashCode()}-${sort.sortKey().hashCode()}"
    }
}
