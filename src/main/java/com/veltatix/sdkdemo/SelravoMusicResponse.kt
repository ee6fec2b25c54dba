/*
 * Top-level wrapper around a SelravoMusicModel whose data defaults to null.
 */
package com.veltatix.sdkdemo

import androidx.annotation.Keep

@Keep
data class SelravoMusicResponse(
    val data: SelravoMusicModel? = null
)
