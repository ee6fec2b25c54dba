/*
 * Carries a duration, thumbnail sequence descriptors and a mutable volume string for one sequence
 * entry.
 */
package com.veltatix.sdkdemo.edit.transition

import com.meicam.sdk.NvsMultiThumbnailSequenceView

import java.util.ArrayList

class TransitionSqAdapterItem(
    val duration: Long,
    val infoDescArray: ArrayList<NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc>,
    var videoVolume: String
)
