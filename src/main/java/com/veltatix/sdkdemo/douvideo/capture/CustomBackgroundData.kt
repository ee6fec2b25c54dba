/*
 * Describes one custom background effect; every property is nullable and defaults to null, so any
 * subset may be supplied, and fitRatio is an Int here.
 */
package com.veltatix.sdkdemo.douvideo.capture

import androidx.annotation.Keep

@Keep
data class CustomBackgroundData(val name_Zh: String? = null,
                                val name: String? = null,
                                val fxFileName: String? = null,
                                val fxPackageId: String? = null,
                                val imageName: String? = null,
                                val fitRatio: Int? = null,)
