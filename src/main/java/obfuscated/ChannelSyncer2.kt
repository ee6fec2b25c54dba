/*
 * Passes channel work to the use case the store returns for each query: forwarding hands a loaded
 * result on, and syncing builds a paged request from the query.
 */
package obfuscated

import io.getstream.chat.android.client.models.Channel

internal class ChannelSyncer2(val store: ChannelSyncStore) : ChannelSyncer {
    override suspend fun emptyResult(query: ChannelQuery): LoadResult<Unit> = LoadResult(Unit)

    override suspend fun forwardChannels(result: LoadResult<List<Channel>>, query: ChannelQuery) {
        store.useCaseFor(query).forward(result, query)
    }

    override suspend fun syncChannels(query: ChannelQuery) {
        val syncUseCase = store.useCaseFor(query)
        // Stores the query in the use case's state before the sync starts, so the query flow holds
        // the query being synced.
        syncUseCase.state.queryFlow.value = query
        val sort = query.sort
        val result = syncUseCase.sync(
            QueryRequest().also {
                it.limit = query.pageSize
                it.offset = query.offset
                it.filter = query.filter
                it.sort = sort
            },
        )
    }
}
