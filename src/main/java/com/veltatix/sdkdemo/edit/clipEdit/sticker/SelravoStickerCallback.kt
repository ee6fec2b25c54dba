/*
 * Listener told when a sticker is chosen, or when one replaces the sticker at an index.
 */
package com.veltatix.sdkdemo.edit.clipEdit.sticker

interface SelravoStickerCallback {
    fun onStickerSelected(sticker: StickerItem)
    fun onStickerReplaced(sticker: StickerItem, index: Int)
}
