/*
 * Playback states carried by streaming events; Streaming always sets PLAYING.
 */
package com.veltatix.sdkdemo.edit.music

enum class StreamingState{
    PLAYING,PAUSED
}
