/*
 * Streaming events pass the item, its positions, the progress and a state to the base class.
 * Streaming forwards its own fields and always sets the state to PLAYING.
 */
package com.veltatix.sdkdemo.edit.music

sealed class SelectMusicStreamingEvent(
        val currentItemPosition: Int,
        val currentFragmentPosition: Int,
        val currentItem:RevampMusicItem,
        val streamingProgress:Int,
        val streamingState: StreamingState
) {
    data class Streaming(
            val itemPosition:Int,
            val fragmentPosition:Int,
            val item:RevampMusicItem,
            val progress:Int
    ): SelectMusicStreamingEvent(itemPosition,fragmentPosition,item,progress,StreamingState.PLAYING)

}
