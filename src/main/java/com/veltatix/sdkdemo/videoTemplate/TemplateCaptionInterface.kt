package com.veltatix.sdkdemo.videoTemplate

//Interface to get back the caption text to the activity from the fragment
interface TemplateCaptionInterface {
    /**
     * This receives the final text, or the original text when back is pressed.
     */
    fun onDonePressed(
        captionText: String
    )
}
