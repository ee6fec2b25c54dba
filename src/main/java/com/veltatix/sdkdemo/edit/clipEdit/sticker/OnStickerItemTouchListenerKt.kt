/*
 * Holds the log tag shared by the sticker touch listener.
 */
@file:JvmName("OnStickerItemTouchListenerKt")

package com.veltatix.sdkdemo.edit.clipEdit.sticker

const val TAG = "OnStickerItemTouchLstnr"
