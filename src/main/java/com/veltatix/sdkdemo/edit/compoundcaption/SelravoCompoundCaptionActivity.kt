package com.veltatix.sdkdemo.edit.compoundcaption

private const val TAG = "CompoundCaptionActivity"
private const val SELECT_CAPTION_TEXT = "select_caption_text"
private const val SELECT_CAPTION_INDEX = "select_caption_index"
private const val NUMBER_OF_COORDINATES = 4
/**
 * 1f means the caption is unscaled.
 */
private const val DEFAULT_SCALE_VALUE = 1f
