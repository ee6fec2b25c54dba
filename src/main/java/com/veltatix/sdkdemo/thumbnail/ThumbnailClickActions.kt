/*
 * Lists the six click actions, one constant per kind of tap.
 */
package com.veltatix.sdkdemo.thumbnail

enum class ThumbnailClickActions {
    ADD_TEXT,
    DONE_PRESSED,
    UPLOAD_FROM_GALLERY,
    BACK_PRESSED,
    FONT_PRESSED,
    COLOR_PRESSED
}
