/*
 * The two taps the view model reports to the fragment.
 */
package com.veltatix.sdkdemo.videoTemplate

enum class ClickActions
{
    DONE_PRESSED,
    BACK_PRESSED
}
