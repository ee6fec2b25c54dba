/*
 * Holds one shared, mutable NvsTimeline reference, which stays null until assigned.
 */
package com.veltatix.sdkdemo.thumbnail

import com.meicam.sdk.NvsTimeline

object TimeLineHelper {
    var nvsTimeline: NvsTimeline? = null
}
