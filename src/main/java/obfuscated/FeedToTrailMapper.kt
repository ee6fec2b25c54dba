/*
 * Converts a Feed into a TrailModel, or returns null when the trail data is HTML or the feed has
 * no l2media list. Each media entry becomes a PostModel whose placeholder URL is the entry's
 * image. The trail's counters, share info, title, metadata and schedule are copied across, along
 * with the other user's profile and the campaigns.
 */
package obfuscated

import app.lanravo.revamp.model.Feed
import app.lanravo.revamp.watch.model.PostModel
import app.lanravo.revamp.watch.model.TrailDetailsModel
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.model.UserModel

object FeedToTrailMapper {
    /**
     * Shared mutable state that each converting call overwrites: 1 when the feed model is
     * TYPE_VIDEO, otherwise -1. It keeps the last value between calls, and every PostModel from a
     * call gets it as its type.
     */
    @JvmField
    var trailType = 0

    @JvmStatic
    fun toTrailModel(feed: Feed): TrailModel? {
        if (!feed.staggeredInfo.trailData.isHtml &&
            feed.staggeredInfo.l2media != null) {
            val type = Feed.Model.TYPE_VIDEO
            trailType = if (feed.model == type) 1 else -1

            val trailModel = TrailModel()
            val trailDetailsModel = TrailDetailsModel()
            val mediaModelList = feed.staggeredInfo.l2media.mapTo(ArrayList<PostModel>()) { l2Media ->

                PostModel(placeholderUrl = l2Media.image, type = trailType, l2Media = l2Media)
            }

            trailDetailsModel.id = (feed.staggeredInfo.trailId)
            trailDetailsModel.post = (mediaModelList)
            // The count goes through its string form and toLong, so a value that is not a plain
            // integer throws NumberFormatException.
            trailDetailsModel.commentCount =
                (feed.staggeredInfo.trailData.loveCount.totalComments.toString()
                    .toLong())
            trailDetailsModel.loveCount =
                (feed.staggeredInfo.trailData.loveCount.loveCount).toLong()
            trailDetailsModel.shareInfo = (feed.staggeredInfo.trailData.shareInfo)
            trailDetailsModel.title = (feed.staggeredInfo.trailData.name)
            trailDetailsModel.isSaved = (feed.isSaved)
            trailDetailsModel.clickToReact = (feed.staggeredInfo.trailData.clickToReact)
            trailDetailsModel.userLoves =
                (feed.staggeredInfo
                    .trailData.loveCount.loveCounter.toLong())
            trailDetailsModel.metadata = (feed.staggeredInfo.trailData.metadata)
            trailDetailsModel.scheduledAt = (feed.staggeredInfo.trailData.scheduledAt)

            val otherUserInfo = feed.staggeredInfo.otherUserInfo
            trailModel.userDetails = UserModel(
                id = otherUserInfo.userId,
                avatar = otherUserInfo.userAvatar,
                name = otherUserInfo.userName,
                isFollowing = otherUserInfo.isFollowing,
                handle = otherUserInfo.userHandle,
                isVerified = otherUserInfo.isVerified,
                creatorFollowers = otherUserInfo.creatorFollowers
            )

            trailModel.trailDetails = trailDetailsModel

            trailModel.campaigns = feed.staggeredInfo.campaigns

            return trailModel
        }

        return null
    }
}
