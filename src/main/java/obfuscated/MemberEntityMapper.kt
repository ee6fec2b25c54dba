/*
 * Converts chat Members to stored MemberEntity rows and back. The user object is not stored, so
 * toMember rebuilds it through the supplied suspend lookup.
 */
@file:JvmName("MemberEntityMapper")

package obfuscated

import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.offline.repository.domain.channel.member.internal.MemberEntity

fun Member.toEntity(): MemberEntity {
    return MemberEntity(
		        userId,
		        role ?: user.role,
		        createdAt,
		        updatedAt,
		        isInvited ?: false,
		        inviteAcceptedAt,
		        inviteRejectedAt,
		        shadowBanned,
		        banned,
		        channelRole
		    )
}

suspend fun MemberEntity.toMember(getUser: suspend (userId: String) -> User): Member {
    return Member(
        user = getUser(a),
        role = this.b,
        createdAt = c,
        updatedAt = d,
        isInvited = e,
        inviteAcceptedAt = f,
        inviteRejectedAt = g,
        shadowBanned = h,
        banned = i,
        channelRole = j
    )
}
