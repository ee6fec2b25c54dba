/*
 * Contract for being told the path of a newly created video.
 */
package com.veltatix.sdkdemo

interface VideoPathListener {
    fun videoPathCreated(videoPath: String)
}
