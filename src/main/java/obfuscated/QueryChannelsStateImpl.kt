/*
 * Keeps the state of one channel query as state flows. A map of channels by cid is combined with
 * the latest users, sorted by the query's comparator and exposed as the channel list. Loading
 * flags, the current query and a page number feed a derived content state and a derived query
 * state. The derived flows run in the given scope, so they update only while that scope is active.
 */
package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.User

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Implementation of query channels state.
 */
public class QueryChannelsStateImpl(
    public val filter: IdentityKey,
    public val sort: QuerySorter<Channel>,
    scope: CoroutineScope,
    latestUsers: StateFlow<Map<String, User>>
) : ChannelListSource {
    private var currentRequest: QueryRequest? = null
    private val logger: TextConfig = TextConfig("QueryChannelsState")
    public val queryParams: QueryChannelsSpec = QueryChannelsSpec(filter, sort)
    /**
     * Null means no channels have arrived yet, which differs from an empty map: contentState gives
     * Loading for null and Empty for an empty list.
     */
    private val mutableChannelsByCid = MutableStateFlow<Map<String, Channel>?>(null)
    private val mutableLoading = MutableStateFlow(false)
    private val mutableLoadingMore = MutableStateFlow(false)
    private val mutableEndOfChannels = MutableStateFlow(false)

    // Channels with the latest users applied, sorted by the query's sort
    private val channelsResult: StateFlow<List<Channel>?> =
        combine(mutableChannelsByCid, latestUsers) { channelsByCid, users ->
            channelsByCid?.let { updateUsers(it.values, users) }
        }.map { channels ->
            if (!channels.isNullOrEmpty()) {
                logger.delegate.isLoggable(LogPriority.DEBUG, logger.tag)
            }
            // The list is re-sorted on every emission from either source, so a change to the users
            // also re-sorts it.
            val sortedChannels = channels?.sortedWith(sort.comparator)
            if (!sortedChannels.isNullOrEmpty()) {
                logger.delegate.isLoggable(LogPriority.DEBUG, logger.tag)
            }
            sortedChannels
        }.stateIn(scope, null)

    private val mutableCurrentQuery = MutableStateFlow<QueryParams?>(null)
    private val mutableEmptyFlag = MutableStateFlow(false)
    private val mutablePage = MutableStateFlow(0)

    public val emptyFlag: StateFlow<Boolean> = mutableEmptyFlag
    public val currentQuery: StateFlow<QueryParams?> = mutableCurrentQuery
    public val loading: StateFlow<Boolean> = mutableLoading
    public val loadingMore: StateFlow<Boolean> = mutableLoadingMore
    public val endOfChannels: StateFlow<Boolean> = mutableEndOfChannels
    public val channels: StateFlow<List<Channel>?> = channelsResult

    /**
     * Holds NoQueryActive until the combined flow first emits.
     */
    public val contentState: StateFlow<ChannelResult> =
        combine(mutableLoading, channelsResult) { isLoading, channels ->
            if (!isLoading && channels != null) {
                if (channels.isEmpty()) ChannelResult.Empty else ChannelResult.Result(channels)
            } else {
                ChannelResult.Loading
            }
        }.stateIn(scope, ChannelResult.NoQueryActive)

    // Current query with its offset replaced by the current page
    public val queryState: StateFlow<QueryParams?> =
        combine(mutableCurrentQuery, mutablePage) { query, page ->
            query?.let {
                // The page goes in as the offset unchanged, so page 2 with limit 30 gives offset
                // 2, not 60; every other field is copied from the query.
                QueryParams(it.filter, page, it.limit, it.querySort, it.messageLimit, it.memberLimit)
            }
        }.stateIn(scope, null)

    public override fun observeChannels(): StateFlow<List<Channel>?> = channels

    /**
     * Reports the load-more flag, not the initial loading flag.
     */
    public override fun observeLoading(): StateFlow<Boolean> = loadingMore

    public override fun observeEndReached(): StateFlow<Boolean> = endOfChannels

    public override fun observeConnectionState(): StateFlow<ChannelResult> = contentState

    public override fun observeState(): StateFlow<QueryParams?> = queryState

    public override fun setFilter(channel: QueryRequest?) {
        // Only stores the request; this call updates none of the flows.
        currentRequest = channel
    }
}
