package com.veltatix.sdkdemo.videoTemplate

/**
 * Defines all the actions that will occur when a click event happens
 */
enum class TrimClickActions {
    /**
     * These are trim-screen button presses, kept separate from ClickActions.
     */
    DONE_PRESSED,
    BACK_PRESSED, REPLACE_PRESSED, ZOOM_IN_PRESSED, ZOOM_OUT_PRESSED
}
