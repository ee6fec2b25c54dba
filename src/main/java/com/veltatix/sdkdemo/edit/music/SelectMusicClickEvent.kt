/*
 * Click events from the music selection list, each carrying the item and fragment positions
 * through to the base class. A consumer can therefore read currentItemPosition and
 * currentFragmentPosition without checking the subtype. PlayEvent adds whether the item is local.
 */
package com.veltatix.sdkdemo.edit.music

sealed class SelectMusicClickEvent(
        val currentItemPosition: Int,
        val currentFragmentPosition: Int
) {
    data class PlayEvent(
            val item: RevampMusicItem,
            val isLocal: Boolean,
            val itemPosition: Int, //当前点击的item的position
            val fragmentPosition: Int //当前的所在的Fragment的Position
    ): SelectMusicClickEvent(itemPosition, fragmentPosition)

    data class StreamEvent(
            val item: RevampMusicItem,
            val itemPosition: Int,
            val fragmentPosition: Int
    ) : SelectMusicClickEvent(itemPosition, fragmentPosition)

    data class DownloadEvent(
            val item: RevampMusicItem,
            val itemPosition: Int,
            val fragmentPosition: Int
    ) : SelectMusicClickEvent(itemPosition, fragmentPosition)

    data class ApplyEvent(
            val item:RevampMusicItem,
            val itemPosition:Int,
            val fragmentPosition:Int
    ):SelectMusicClickEvent(itemPosition,fragmentPosition)

    /**
     * Passes -1 for both positions, so code that reads the base positions of this event gets -1
     * for each.
     */
    data class UseMusicEvent(
        val item:MusicInfo?
    ):SelectMusicClickEvent(-1,-1)

    /**
     * Also reports -1 for both positions, and both the category and the list data may be null.
     */
    data class UpdateMusicListData(
        val category: String?,
        val musicListData: MusicViewModelItem?
    ) : SelectMusicClickEvent(-1,-1)
}
