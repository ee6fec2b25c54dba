/*
 * One suggested user; both follower-count fields are nullable strings, and suggestedBy may be
 * omitted.
 */
package app.lanravo.revamp.features.followandwatch

data class PersonYouMayFollow(
    val userId: String,
    val userAvatar: String,
    val userName: String,
    val userHandle: String,
    val isFollowing: Boolean,
    val countFollowers: String?,
    val followersCount: String?,
    val bio: String,
    val suggestedBy: String? = ""
)
