package com.veltatix.sdkdemo.videoTemplate

/** A template caption the user may rewrite, as the template screen lists it: its text, replace id and start. */
class TemplateCaptionDesc {
    var text: String? = null
    var replaceId: String? = null
    var inPoint: Long = 0
}
