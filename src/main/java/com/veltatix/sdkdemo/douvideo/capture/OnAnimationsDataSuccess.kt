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
                UUID = animation.inUUID,
                link = animation.inLink,
                defaultDuration = animation.inDuration.toDouble(),
                thumbnailURL = animation.thumbnailUrl
            )
        }

    val outs = animationsResponse.data?.animation?.map { animation ->
        CaptionAnimationInfo(
            name = animation.name,
            type = "Out",
            UUID = animation.outUUID,
            link = animation.outLink,
            defaultDuration = animation.outDuration.toDouble(),
            thumbnailURL = animation.thumbnailUrl
        )
    }
    // ins and outs come from the same list, so outs is non-null whenever plus runs. The result
    // holds all ins, then all outs, so 3 animations give 6 rows. With no animation list, all is
    // null and nothing is stored.
    val all = ins?.plus(outs!!)
    val icAnimations = activity.appDatabase.selravoDao()
    if (all != null) icAnimations.insertAllInTransaction(all)
}
