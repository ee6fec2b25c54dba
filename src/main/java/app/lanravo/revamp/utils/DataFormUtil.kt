/*
 * Builds a TrailModel from a Feed entry, but only for non-HTML trails that carry l2media; for
 * anything else it returns null. Unlike ConvertPojoUtil.convertTrail, it also copies the saved
 * state, the user love count and campaigns. It writes the derived post type into the shared
 * feedModelType field.
 */
package app.lanravo.revamp.utils

import app.lanravo.revamp.model.Feed
import app.lanravo.revamp.watch.model.PostModel
import app.lanravo.revamp.watch.model.TrailDetailsModel
import app.lanravo.revamp.watch.model.TrailModel
import java.util.ArrayList

object DataFormUtil {

    /**
     * Holds the post type from the last successful build. It keeps its old value after a call that
     * returns null, and every caller of the object shares it.
     */
    var feedModelType : Int = 0

    fun buildTrailModel(feed: Feed): TrailModel? {
        if (!feed.staggeredInfo.trailData.isHtml && feed.staggeredInfo.l2media != null) {
            // post type derived from the feed model
            feedModelType = when (feed.model?.ordinal) {
                2 -> 0
                3 -> 1
                else -> -1
            }
            val trailModel = TrailModel()
            val trailDetails = TrailDetailsModel()
            val l2mediaList = feed.staggeredInfo.l2media
            val postModelList = ArrayList<PostModel>()
            for (l2media in l2mediaList) {
                postModelList.add(PostModel(
                    null,
                    null,
                    null,
                    feedModelType,
                    l2media.image,
                    null,
                    null,
                    l2media
                ))
            }
            trailDetails.id = feed.staggeredInfo.trailId
            trailDetails.post = postModelList
            // totalComments is parsed to Long through its string form, so a value whose text is
            // not a whole number throws NumberFormatException.
            trailDetails.commentCount = feed.staggeredInfo.trailData.loveCount.totalComments.toString().toLong()
            trailDetails.loveCount = feed.staggeredInfo.trailData.loveCount.loveCount.toLong()
            trailDetails.shareInfo = feed.staggeredInfo.trailData.shareInfo
            trailDetails.title = feed.staggeredInfo.trailData.name
            trailDetails.isSaved = feed.isSaved
            trailDetails.clickToReact = feed.staggeredInfo.trailData.clickToReact
            trailDetails.userLoves = feed.staggeredInfo.trailData.loveCount.loveCounter.toLong()
            trailModel.userDetails = ConvertPojoUtil.convertUser(feed.staggeredInfo.otherUserInfo)
            trailModel.trailDetails = trailDetails
            trailModel.campaigns = feed.staggeredInfo.campaigns
            return trailModel
        }
        return null
    }

}
