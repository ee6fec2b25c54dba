/*
 * Maps a feed DataX record and its user info into the watch screen's TrailModel, UserModel and
 * PostModel types. convertTrail builds one PostModel per l2media entry, fills in details and
 * attaches the user through convertUser, which DataFormUtil also calls.
 */
package app.lanravo.revamp.utils

import app.lanravo.revamp.feed.DataX
import app.lanravo.revamp.model.TypeStaggeredTrailsData
import obfuscated.ShareUrl
import app.lanravo.revamp.watch.model.PostModel
import app.lanravo.revamp.watch.model.TrailDetailsModel
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.model.UserModel
import java.util.ArrayList

object ConvertPojoUtil {

    fun convertTrail(data: DataX) : TrailModel{
        var hasVideo = 0
        // The flag is 1 when the trail preview has a non-empty video string and 0 otherwise. Every
        // post in the trail gets this same value.
        hasVideo = if (Utils.isNonEmptyString(data.trail.preview.video)){
            1
        } else{
            0
        }
        val digupSourceModel = TrailModel()
        val trailDetails = TrailDetailsModel()
        val postModelList: MutableList<PostModel> = ArrayList()
        // An empty l2media list yields a trail with an empty post list, not a null one.
        for (l2 in data.l2media){
            postModelList.add(PostModel(
                null,
                null,
                null,
                hasVideo,
                l2.image,
                null,
                null,
                l2
            ))
        }
        trailDetails.id = data.trail.id
        trailDetails.post = postModelList
        trailDetails.commentCount = data.trail.counts.comments
        trailDetails.loveCount = data.trail.counts.loves
        // shareInfo stays unset when the record has none. Otherwise its four URLs are copied into
        // a new ShareUrl.
        if (data.trail.shareInfo != null) {
            val shareInfo = data.trail.shareInfo
            trailDetails.shareInfo = ShareUrl(
                shareInfo?.appUrl,
                shareInfo?.webUrl,
                shareInfo?.deeplinkUrl,
                shareInfo?.downloadUrl
            )
        }
        trailDetails.title = data.trail.name
        trailDetails.clickToReact = data.trail.clickToReact
        digupSourceModel.userDetails = convertUser(data.user)
        digupSourceModel.trailDetails = trailDetails
        return digupSourceModel
    }

    fun convertUser(user: TypeStaggeredTrailsData.UserInfo):UserModel{
        return UserModel(
            user.userId,
            user.userAvatar,
            user.userName,
            user.isFollowing,
            user.userHandle,
            user.isVerified
        )
    }


}
