/*
 * Gson model for the list of stickers in a response.
 */
package com.veltatix.sdkdemo.edit.clipEdit.sticker

import androidx.annotation.Keep

@Keep
data class Sticker(val sticker: List<StickerItem>)
