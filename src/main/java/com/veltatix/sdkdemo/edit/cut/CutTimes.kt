/*
 * Mutable, parcelable start and end pair that marks one kept cut segment, in timeline
 * microseconds.
 */
package com.veltatix.sdkdemo.edit.cut

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CutTimes(
    var startTime :Long,
    var endTime :Long,
) : Parcelable
