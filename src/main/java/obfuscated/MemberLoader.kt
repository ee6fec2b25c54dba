/*
 * Defines one suspending operation that loads a page of channel members from an offset and limit,
 * given a query, a diff callback and the current member list.
 */
package obfuscated

import io.getstream.chat.android.client.models.Member

public interface MemberLoader {
    public suspend fun loadMembers(
        result: QueryResult<List<Member>>,
        channelType: String,
        channelId: String,
        offset: Int,
        limit: Int,
        query: MemberQuery,
        diffCallback: MemberDiffCallback<Member>,
        members: List<Member>,
    )
}
