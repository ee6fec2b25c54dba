/*
 * Lists the click actions that the thumbnail text editor handles.
 */
package com.veltatix.sdkdemo.thumbnail

enum class ThumbnailTextClickAction {
    COLOR,
    FONT,
    DONE_PRESSED,
    BACK_PRESSED   
}
