/*
 * Lists the three caption bottom sheet kinds: animation, font, color.
 */
package com.veltatix.sdkdemo.edit.caption

enum class CaptionBottomSheetType {
    TYPE_ANIMATION,
    TYPE_FONT,
    TYPE_COLOR
}
