/*
 * Implements MembersQueryHook by wrapping the original member request. queryChannels passes
 * originalCall, the scope and a QueryMembersFallback to CallUtils.withFallback. The fallback is
 * built from this handler, the channel ids, fromDate, the sort and the call itself. prepare does
 * nothing.
 */
package obfuscated

class MembersQueryHandler(
    val scope: kotlinx.coroutines.CoroutineScope,
    val memberApi: MemberApi,
    val channelRepository: ChannelRepo
) : MembersQueryHook {

    val errorLogger = TextConfig("QueryMembersError")

    override fun prepare() {
    }

    override fun queryChannels(
        originalCall: RequestCall,
        channelId: String,
        cid: String,
        fromDate: Int,
        filter: MemberFilter,
        message: MemberSort,
        sort: List<*>
    ): ChannelQueryFlow {
        return CallUtils.withFallback(
            originalCall,
            scope,
            QueryMembersFallback(this, 0, fromDate, channelId, cid, message, originalCall, null)
        )
    }
}
