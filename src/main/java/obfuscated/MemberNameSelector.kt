/*
 * Maps a member to the name of its user.
 */
package obfuscated

import io.getstream.chat.android.client.models.Member

internal object MemberNameSelector : (Member) -> CharSequence {
    override operator fun invoke(member: Member) = member.user.name
}
