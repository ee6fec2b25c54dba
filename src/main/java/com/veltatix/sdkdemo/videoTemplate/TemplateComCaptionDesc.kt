package com.veltatix.sdkdemo.videoTemplate

import com.meicam.sdk.NvsAssetPackageManager

/** A template compound caption the user may rewrite, as the template screen lists it: its items, replace id and start. */
class TemplateComCaptionDesc {
    var itemList: ArrayList<NvsAssetPackageManager.NvsTemplateCompoundCaptionItemDesc>? = null
    var replaceId: String? = null
    var inPoint: Long = 0
}
