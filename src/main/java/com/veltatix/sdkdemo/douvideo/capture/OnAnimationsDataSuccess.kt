package com.veltatix.sdkdemo.douvideo.capture

import app.lanravo.revamp.db.entities.CaptionAnimationInfo

suspend fun onAnimationsDataSuccess(
    activity: SelravoVideoCaptureActivity,
    animationsResponse: CaptionAnimationResponse
) {
    // Each animation is stored twice: once as its "In" part, once as its "Out" part
    val ins =
        animationsResponse.data?.animation?.map { animation ->
            CaptionAnimationInfo(
                name = animation.name,
                type = "In",
                uuid = animation.inUUID,
                link = animation.inLink,
                duration = animation.inDuration.toDouble(),
                thumbnailUrl = animation.thumbnailUrl
            )
        }

    val outs = animationsResponse.data?.animation?.map { animation ->
        CaptionAnimationInfo(
            name = animation.name,
            type = "Out",
            uuid = animation.outUUID,
            link = animation.outLink,
            duration = animation.outDuration.toDouble(),
            thumbnailUrl = animation.thumbnailUrl
        )
    }
    // ins and outs come from the same list, so outs is non-null whenever plus runs. The result
    // holds all ins, then all outs, so 3 animations give 6 rows. With no animation list, all is
    // null and the !! below throws.
    val all = ins?.plus(outs!!)
    val icAnimations = activity.appDatabase.captionAnimationDao()
    icAnimations.insertAllInTransaction(all!!)
}
