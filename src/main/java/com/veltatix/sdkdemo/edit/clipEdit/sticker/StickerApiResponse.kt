/*
 * Top-level Gson model: a status code plus the sticker list.
 */
package com.veltatix.sdkdemo.edit.clipEdit.sticker

import androidx.annotation.Keep

@Keep
data class StickerApiResponse(val code: Int, val data: Sticker)
