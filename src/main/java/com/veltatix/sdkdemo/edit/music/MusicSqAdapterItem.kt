/*
 * Bundles one sequence row's duration, thumbnail descriptions and volume text for
 * MusicVideoSqAdapter.
 */
package com.veltatix.sdkdemo.edit.music

import com.meicam.sdk.NvsMultiThumbnailSequenceView

import java.util.ArrayList

class MusicSqAdapterItem constructor(
    val duration: Long,
    val infoDescArray: ArrayList<NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc>,
    var videoVolume: String
)
