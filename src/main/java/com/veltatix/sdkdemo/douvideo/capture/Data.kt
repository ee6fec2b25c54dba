/*
 * Carries a list of CompoundCaptionModel entries, which defaults to null.
 */
package com.veltatix.sdkdemo.douvideo.capture

import androidx.annotation.Keep

@Keep
data class Data(val fxInfoList: ArrayList<CompoundCaptionModel>? = null)
