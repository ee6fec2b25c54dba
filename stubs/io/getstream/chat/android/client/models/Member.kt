// Stand-in for Stream Chat's io.getstream.chat.android.client.models.Member (client SDK, not served):
// a channel member, i.e. a user with a role in one channel.
package io.getstream.chat.android.client.models

import java.util.Date

data class Member(
    var user: User,
    var role: String? = null,
    var channelRole: String? = null,
    var createdAt: Date? = null,
    var isInvited: Boolean? = null,
    var banned: Boolean = false,
) {
    val userId: String get() = user.id
}
