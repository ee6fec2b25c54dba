/*
 * Pairs a caption resistance kind, NONE by default, with a point.
 */
package com.veltatix.sdkdemo.edit.caption

import android.graphics.PointF

data class CaptionResistanceData(
    val captionTranslationResistance: CaptionTranslationResistance = CaptionTranslationResistance.NONE,
    val points: PointF,
)
