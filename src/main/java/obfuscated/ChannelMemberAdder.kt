/*
 * Stores a loaded member result in the repository, keyed by the pair of the first and second
 * strings passed to loadMembers.
 */
package obfuscated

import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.utils.Result

internal class ChannelMemberAdder(private val repository: ap6) : MemberLoader {

    override suspend fun loadMembers(
        result: Result<List<Member>>,
        first: String,
        second: String,
        offset: Int,
        limit: Int,
        query: IdentityKey,
        sorter: wf6<Member>,
        members: List<Member>
    ) {
        // Nothing is stored unless result.d() holds; the key is built by zn6.d from the (first,
        // second) pair.
        if (result.d()) {
            repository.o(
                zn6.d(Pair(first, second)),
                result.a()
            )
        }
    }

}
